/*
 * Declares a Koin module that tells the container how to build the ad viewer's use cases, two
 * cache asset loaders and a set of per-ad exposure functions. Factory entries build a new instance
 * on every lookup, single entries are built once and shared, and entries in the AdObject scope are
 * built once per scope instance. Each get() is resolved by type from whatever modules are loaded
 * with this one, so a missing binding fails only when that definition is first resolved.
 */
package ads.di.viewer

import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.domain.CommonAwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.HandleGatewayAndroidAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.exposure.clearStorage
import com.unity3d.ads.core.domain.exposure.deleteStorage
import com.unity3d.ads.core.domain.exposure.download
import com.unity3d.ads.core.domain.exposure.getAdContext
import com.unity3d.ads.core.domain.exposure.getAllowedPii
import com.unity3d.ads.core.domain.exposure.getConnectionType
import com.unity3d.ads.core.domain.exposure.getKeysStorage
import com.unity3d.ads.core.domain.exposure.getPrivacy
import com.unity3d.ads.core.domain.exposure.getPrivacyFsm
import com.unity3d.ads.core.domain.exposure.getSessionToken
import com.unity3d.ads.core.domain.exposure.getStorage
import com.unity3d.ads.core.domain.exposure.incrementBannerImpressionCount
import com.unity3d.ads.core.domain.exposure.markCampaignStateShown
import com.unity3d.ads.core.domain.exposure.readStorage
import com.unity3d.ads.core.domain.exposure.refreshAdData
import com.unity3d.ads.core.domain.exposure.sendDiagnosticEvent
import com.unity3d.ads.core.domain.exposure.sendPrivacyUpdateRequest
import com.unity3d.ads.core.domain.exposure.setAllowedPii
import com.unity3d.ads.core.domain.exposure.setPrivacy
import com.unity3d.ads.core.domain.exposure.setPrivacyFsm
import com.unity3d.ads.core.domain.exposure.setStorage
import com.unity3d.ads.core.domain.exposure.updateTrackingToken
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

val ViewerDefinition1 : Module =
    module {
        factory { CommonAwaitInitialization(get()) }
        // Each positional get() takes its type from the constructor parameter at that position, so
        // adding a constructor parameter without a default needs another get() here.
        factory { CommonInitAwaitingGetHeaderBiddingToken(get(), get(), get(), get()) }
        factory {
            // Named arguments are only labels: Koin still resolves each get() by the parameter's
            // type, never by the argument name.
            HandleGatewayAndroidAdResponse(
                adRepository = get(),
                androidGetWebViewContainerUseCase = get(),
                getWebViewBridgeUseCase = get(),
                ioDispatcher = get(named("default_dispatcher")),
                deviceInfoRepository = get(),
                handleInvocationsFromAdViewer = get(),
                sessionRepository = get(),
                campaignRepository = get(),
                executeAdViewerRequest = get(),
                sendDiagnosticEvent = get(),
                getOperativeEventApi = get(),
                getLatestWebViewConfiguration = get(),
                adPlayerScope = get(),
                openMeasurementRepository = get()
            )
        }

        // No dependencies are injected, so every lookup yields a fresh instance with no shared
        // state.
        factory { HandleInvocationsFromAdViewer() }
        factory {
            LegacyLoadUseCase(
                ioDispatcher = get(named("default_dispatcher")),
                load = get(),
                sendDiagnosticEvent = get(),
                getInitializationState = get(),
                awaitInitialization = get(),
                sessionRepository = get(),
                adRepository = get()
            )
        }

        factory { InitializeStateNetworkError(dispatchers = get()) }
        // Built once per container and reused by every consumer, unlike the factories above.
        single { provideGetAdCacheAssetLoader(applicationContext = get()) }
        single { provideGetWebViewCacheAssetLoader(applicationContext = get()) }
        // These definitions resolve only through a scope linked to an AdObject; a lookup from the
        // root scope fails. Each open scope holds its own instances until that scope is closed.
        scope<AdObject> {
            scoped { readStorage() }
            scoped { deleteStorage() }
            scoped { clearStorage() }
            scoped { getKeysStorage() }
            scoped { getStorage() }
            scoped { setStorage() }
            scoped { getPrivacyFsm(get()) }
            scoped { setPrivacyFsm(get()) }
            scoped { getPrivacy(get()) }
            scoped { setPrivacy(get()) }
            // Its six dependencies are looked up in this scope first, then in the linked parent
            // scopes.
            scoped { getAdContext(get(), get(), get(), get(), get(), get()) }
            scoped { getAllowedPii(get()) }
            scoped { setAllowedPii(get()) }
            scoped { getSessionToken(get()) }
            scoped { markCampaignStateShown(get(), get()) }
            scoped { refreshAdData(get(), get()) }
            scoped { updateTrackingToken(get()) }
            scoped { sendPrivacyUpdateRequest(get()) }
            // This entry is the exposure-package function, a separate binding from the
            // sendDiagnosticEvent arguments resolved by type above.
            scoped { sendDiagnosticEvent(get(), get()) }
            scoped { incrementBannerImpressionCount(get()) }
            scoped { download(get(), get()) }
            scoped { getConnectionType(get()) }
        }
    }
