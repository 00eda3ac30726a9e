/*
 * Builds the objects of 30 ad SDK services from a dependency scope, with one class serving every
 * service. Each companion field is a preset instance whose integer kind names the service it
 * makes. When invoke is called with a scope, it switches on that kind and fills in the constructor
 * arguments with scope.get lookups. Some lookups add a StringValue qualifier to pick one of
 * several bindings that share a type. Every binding a branch asks for must already be resolvable
 * from the scope when invoke runs.
 */
package ads.di.viewer

import M8.DefinitionBlock
import N9.ParametersHolder
import O9.StringValue
import Q9.KoinScope
import W8.CoroutineScope

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.datasource.DynamicDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AndroidAdRepository
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.AndroidDeviceInfoRepository
import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.AndroidSessionRepository
import com.unity3d.ads.core.data.repository.AndroidTransactionEventRepository
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.AndroidGenerateByteStringId
import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.AndroidSendWebViewClientErrorDiagnostics
import com.unity3d.ads.core.domain.AndroidShow
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.CommonGetAdObject
import com.unity3d.ads.core.domain.CommonGetHeaderBiddingToken
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.CommonSetInitializationState
import com.unity3d.ads.core.domain.GetAdRequestPolicy
import com.unity3d.ads.core.domain.GetAndroidAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.internal.Lambda

// Single-definition factories; kind selects which service is built from the scope.
class ServiceFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), DefinitionBlock<KoinScope, ParametersHolder, Any> {

    /**
     * Each field fixes one kind, from 0 to 29, and the same arity of 2, which matches the two
     * arguments of invoke. A kind number here must agree with its branch in invoke, or the field
     * silently builds a different service.
     */
    companion object {
        @JvmField
        val transactionEventManager = ServiceFactory(2, 0)

        @JvmField
        val adRepository = ServiceFactory(2, 1)

        @JvmField
        val cacheRepository = ServiceFactory(2, 2)

        @JvmField
        val campaignRepository = ServiceFactory(2, 3)

        @JvmField
        val developerConsentRepository = ServiceFactory(2, 4)

        /**
         * Kind 5 maps to the branch that builds the device info repository from its three typed
         * device info sources.
         */
        @JvmField
        val deviceInfoRepository = ServiceFactory(2, 5)

        @JvmField
        val diagnosticEventRepository = ServiceFactory(2, 6)

        @JvmField
        val legacyUserConsentRepository = ServiceFactory(2, 7)

        @JvmField
        val mediationRepository = ServiceFactory(2, 8)

        @JvmField
        val openMeasurementRepository = ServiceFactory(2, 9)

        @JvmField
        val sessionRepository = ServiceFactory(2, 10)

        @JvmField
        val transactionEventRepository = ServiceFactory(2, 11)

        /**
         * Kind 12 builds OperativeEventRepository with no constructor arguments.
         */
        @JvmField
        val operativeEventRepository = ServiceFactory(2, 12)

        @JvmField
        val boldExperimentHandler = ServiceFactory(2, 13)

        @JvmField
        val executeAdViewerRequest = ServiceFactory(2, 14)

        @JvmField
        val generateByteStringId = ServiceFactory(2, 15)

        @JvmField
        val handleOpenUrl = ServiceFactory(2, 16)

        /**
         * Kind 17 is the only branch that asks for the "default_dispatcher" qualifier.
         */
        @JvmField
        val refresh = ServiceFactory(2, 17)

        @JvmField
        val sendDiagnosticEvent = ServiceFactory(2, 18)

        @JvmField
        val sendWebViewClientErrorDiagnostics = ServiceFactory(2, 19)

        @JvmField
        val show = ServiceFactory(2, 20)

        @JvmField
        val commonCacheFile = ServiceFactory(2, 21)

        @JvmField
        val commonClearCache = ServiceFactory(2, 22)

        @JvmField
        val commonGetAdObject = ServiceFactory(2, 23)

        @JvmField
        val commonGetHeaderBiddingToken = ServiceFactory(2, 24)

        @JvmField
        val commonGetInitializationState = ServiceFactory(2, 25)

        @JvmField
        val commonGetIsFileCache = ServiceFactory(2, 26)

        @JvmField
        val commonSetInitializationState = ServiceFactory(2, 27)

        @JvmField
        val getAdRequestPolicy = ServiceFactory(2, 28)

        /**
         * Kind 29 has no branch of its own in invoke and is served by the else arm.
         */
        @JvmField
        val getAndroidAdDataRefreshRequest = ServiceFactory(2, 29)
    }

    /**
     * The parameters argument is never read, so every input comes from scope. Each call constructs
     * a new object, and nothing in this method caches it.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): Any {
        return when (kind) {
            // An unqualified scope.get() resolves by the parameter type that Kotlin infers from
            // the constructor. Only the coroutine scope and the byte-string source need qualifiers
            // here.
            0 -> TransactionEventManager(scope.get<CoroutineScope>(StringValue("transaction_scope")), scope.get(), scope.get(), scope.get(), scope.get(), scope.get<ByteStringDataSource>(StringValue("iap_transaction.pb")))
            // Several branches, such as 1, 6, 11, 12 and 15, take no dependencies at all.
            1 -> AndroidAdRepository()
            // Both cache sources have the same type, so only the "local" and "remote" qualifiers
            // tell them apart. If the two were swapped, the code would still compile and would
            // pass the sources in reverse.
            2 -> AndroidCacheRepository(scope.get(StringValue("io_dispatcher")), scope.get<CacheDataSource>(StringValue("local")), scope.get<CacheDataSource>(StringValue("remote")), scope.get())
            3 -> AndroidCampaignRepository(scope.get())
            4 -> AndroidDeveloperConsentRepository(scope.get())
            // The explicit type arguments repeat what inference would give. They make plain which
            // device info source fills each slot.
            5 -> AndroidDeviceInfoRepository(scope.get<StaticDeviceInfoDataSource>(), scope.get<DynamicDeviceInfoDataSource>(), scope.get<PrivacyDeviceInfoDataSource>())
            6 -> AndroidDiagnosticEventRepository()
            7 -> AndroidLegacyUserConsentRepository(scope.get())
            8 -> AndroidMediationRepository(scope.get())
            // This service uses the "main_dispatcher" binding, while branches 2, 10, 13 and 14 use
            // "io_dispatcher".
            9 -> AndroidOpenMeasurementRepository(scope.get(StringValue("main_dispatcher")), scope.get())
            // Four arguments share the ByteStringDataSource type, so their order against the
            // constructor rests only on the qualifier strings.
            10 -> AndroidSessionRepository(scope.get<ByteStringDataSource>(StringValue("gateway_cache.pb")), scope.get<ByteStringDataSource>(StringValue("privacy.pb")), scope.get<ByteStringDataSource>(StringValue("privacy_fsm.pb")), scope.get<ByteStringDataSource>(StringValue("native_configuration.pb")), scope.get(), scope.get(StringValue("io_dispatcher")))
            11 -> AndroidTransactionEventRepository()
            12 -> OperativeEventRepository()
            // This branch asks for the same "gateway_cache.pb" qualifier as the first argument of
            // kind 10.
            13 -> AndroidBoldExperimentHandler(scope.get<ByteStringDataSource>(StringValue("gateway_cache.pb")), scope.get(StringValue("io_dispatcher")))
            14 -> AndroidExecuteAdViewerRequest(scope.get(StringValue("io_dispatcher")), scope.get())
            15 -> AndroidGenerateByteStringId()
            16 -> AndroidHandleOpenUrl(scope.get())
            // The "ad_req" qualifier selects one specific GetRequestPolicy binding for the third
            // argument, rather than an unqualified one.
            17 -> AndroidRefresh(scope.get(StringValue("default_dispatcher")), scope.get(), scope.get<GetRequestPolicy>(StringValue("ad_req")), scope.get())
            18 -> AndroidSendDiagnosticEvent(scope.get(), scope.get())
            19 -> AndroidSendWebViewClientErrorDiagnostics(scope.get())
            20 -> AndroidShow(scope.get(), scope.get(), scope.get())
            21 -> CommonCacheFile(scope.get(), scope.get())
            22 -> CommonClearCache(scope.get(), scope.get())
            23 -> CommonGetAdObject(scope.get())
            // All six arguments are unqualified, so each constructor parameter type needs exactly
            // one unqualified binding in the scope.
            24 -> CommonGetHeaderBiddingToken(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
            25 -> CommonGetInitializationState(scope.get())
            26 -> CommonGetIsFileCache(scope.get(), scope.get())
            27 -> CommonSetInitializationState(scope.get())
            // The else arm catches kind 29, and also any kind outside 0 to 28, so an unexpected
            // kind still builds GetAndroidAdDataRefreshRequest.
            28 -> GetAdRequestPolicy(scope.get())
            else -> GetAndroidAdDataRefreshRequest(scope.get(), scope.get(), scope.get(), scope.get())
        }
    }
}
