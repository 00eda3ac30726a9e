/*
 * Turns one two-argument definition call into a call on a factory method of KoinModule, chosen by
 * the integer id fixed when the object is built. On each call, the chosen branch fetches that
 * factory's arguments from the given scope, keyed by a class and often by a StringValue qualifier.
 * It casts each argument to its parameter type and returns whatever the module method returns.
 * Several ids call the same module method name with different argument lists, so the id, not the
 * name, decides which overload runs. Only the module and id are kept between calls.
 */
package ads.di.viewer

import functions.DefinitionBlock
import scope.KoinScope
import dispatch.IoDispatcher
import dispatch.ResultCallback
import app.di.params.ParametersHolder
import app.values.StringValue
import storage.DataMigration
import storage.ProtoFileFactory
import android.content.Context
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineExceptionHandler

/** Definition lambdas of [KoinModule]; [id] selects which dependency this instance builds. */
class ServiceDefinitions(
    @JvmField val module: KoinModule,
    @JvmField val id: Int
) : Lambda<Any?>(2), DefinitionBlock<KoinScope, ParametersHolder, Any?> {

    /**
     * The result is typed Any? so one class can serve every id, and a caller must know which id it
     * holds to cast the result back. Each cast throws ClassCastException if the scope yields a
     * value of another type. A null value also fails, because every target type is non-nullable.
     */
    override fun invoke(koinScope: KoinScope, parametersHolder: ParametersHolder): Any? {
        // Ids 0 through 28 each have their own branch; any other value, such as 29 or -1, falls
        // through to the else branch and yields defaultNativeConfiguration.
        return when (this.id) {
            // Ids 0 and 1 fetch the same three arguments with the same qualifiers and differ only
            // in the module method that receives them.
            0 -> this.module.transactionCoroutineScope(
                koinScope.a(null, null, ISDKDispatchers::class) as ISDKDispatchers,
                koinScope.a(null, StringValue("sdk"), CoroutineExceptionHandler::class) as CoroutineExceptionHandler,
                koinScope.a(null, StringValue("public_job"), ResultCallback::class) as ResultCallback
            )
            1 -> this.module.getTokenCoroutineScope(
                koinScope.a(null, null, ISDKDispatchers::class) as ISDKDispatchers,
                koinScope.a(null, StringValue("sdk"), CoroutineExceptionHandler::class) as CoroutineExceptionHandler,
                koinScope.a(null, StringValue("public_job"), ResultCallback::class) as ResultCallback
            )
            2 -> this.module.publicApiJob(koinScope.a(null, null, DiagnosticEventRepository::class) as DiagnosticEventRepository)
            3 -> this.module.idfiDataMigration(koinScope.a(null, null, Context::class) as Context)
            4 -> this.module.auidDataMigration(koinScope.a(null, null, Context::class) as Context)
            // Ids 5, 10, 21, 27, 28 and the else branch read nothing from the scope, so their
            // result depends on the module alone.
            5 -> this.module.defaultByteStringMigration()
            6 -> this.module.gatewayDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            // Ids 7 and 8 both call privacyDataStore: 7 passes a Context and the io_dispatcher
            // IoDispatcher, while 8 passes only the ProtoFileFactory qualified by privacy.pb. The
            // pairs 9/11, 12/13, 14/15, 16/17, 18/19 and 22/23 split the same way.
            7 -> this.module.privacyDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            8 -> this.module.privacyDataStore(
                koinScope.a(null, StringValue("privacy.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            9 -> this.module.privacyFsmDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            10 -> this.module.androidContext()
            11 -> this.module.privacyFsmDataStore(
                koinScope.a(null, StringValue("privacy_fsm.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            12 -> this.module.nativeConfigurationDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            13 -> this.module.nativeConfigurationDataStore(
                koinScope.a(null, StringValue("native_configuration.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            // Two DataMigration values are fetched here and told apart only by their qualifiers.
            // Because both have the same type, swapping these two lines would still compile but
            // would hand the migrations over in the other order.
            14 -> this.module.idfiDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher,
                koinScope.a(null, StringValue("unityads-installinfo"), DataMigration::class) as DataMigration,
                koinScope.a(null, StringValue("default-migration"), DataMigration::class) as DataMigration
            )
            15 -> this.module.idfiDataStore(
                koinScope.a(null, StringValue("idfi.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            // Unlike id 14, this overload receives a single DataMigration, qualified by
            // supersonic_shared_preferen.
            16 -> this.module.auidDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher,
                koinScope.a(null, StringValue("supersonic_shared_preferen"), DataMigration::class) as DataMigration
            )
            17 -> this.module.auidDataStore(
                koinScope.a(null, StringValue("auid.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            18 -> this.module.glInfoDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher,
                koinScope.a(null, StringValue("glinfo"), DataMigration::class) as DataMigration
            )
            19 -> this.module.glInfoDataStore(
                koinScope.a(null, StringValue("glinfo.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            // Ids 6, 20 and 24 have only the Context and IoDispatcher form in this class, with no
            // ProtoFileFactory branch beside them.
            20 -> this.module.universalRequestDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            21 -> this.module.mainDispatcher()
            22 -> this.module.iapTransactionDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            23 -> this.module.iapTransactionDataStore(
                koinScope.a(null, StringValue("iap_transaction.pb"), ProtoFileFactory::class) as ProtoFileFactory
            )
            24 -> this.module.webViewConfigurationDataStore(
                koinScope.a(null, null, Context::class) as Context,
                koinScope.a(null, StringValue("io_dispatcher"), IoDispatcher::class) as IoDispatcher
            )
            // Both arguments here are fetched without a qualifier, so the scope must hold exactly
            // the unqualified InMemoryTokenStorage and SDKMetricsSender definitions for this
            // branch to resolve.
            25 -> this.module.asyncTokenStorage(
                koinScope.a(null, null, InMemoryTokenStorage::class) as InMemoryTokenStorage,
                koinScope.a(null, null, SDKMetricsSender::class) as SDKMetricsSender
            )
            26 -> this.module.volumeChangeMonitor(koinScope.a(null, null, VolumeChange::class) as VolumeChange)
            27 -> this.module.publicJsonStorage()
            28 -> this.module.privateJsonStorage()
            else -> this.module.defaultNativeConfiguration()
        }
    }
}
