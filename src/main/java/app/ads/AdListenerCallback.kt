/*
 * Routes one banner's ad events by kind. Kind 0 casts target to AdManager; kinds 1 to 3 cast it to
 * the matching scarv1, scarv2 or scarv3 BannerListener. For kinds 1 to 3, each event goes on to
 * that listener's adListener. Kind 0 reacts only to load success and failure: it updates
 * AdManager's banner fields and logs an analytics event. The target given at construction must
 * match kind, or the cast throws ClassCastException.
 */
package app.ads

import admob.AdEventListener
import admob.AdLoadError
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsProvider
import java.util.Date

// Ad listener for the banner of AdManager (kind 0) and for the SCAR banner adapters (kinds 1 to 3)
class AdListenerCallback(val target: Any, val kind: Int) : AdEventListener() {
    /**
     * Kind 0 and any kind above 3 fall through with no action. The click, close and open handlers
     * below behave the same way.
     */
    override fun onAdImpression() {
        when (kind) {
            1 -> { (target as scarv1.BannerListener).adListener.onAdImpression() }
            2 -> { (target as scarv2.BannerListener).adListener.onAdImpression() }
            3 -> { (target as scarv3.BannerListener).adListener.onAdImpression() }
        }
    }

    override fun onAdClicked() {
        when (kind) {
            1 -> { (target as scarv1.BannerListener).adListener.onAdClicked() }
            2 -> { (target as scarv2.BannerListener).adListener.onAdClicked() }
            3 -> { (target as scarv3.BannerListener).adListener.onAdClicked() }
        }
    }

    override fun onAdClosed() {
        when (kind) {
            1 -> { (target as scarv1.BannerListener).adListener.onAdClosed() }
            2 -> { (target as scarv2.BannerListener).adListener.onAdClosed() }
            3 -> { (target as scarv3.BannerListener).adListener.onAdClosed() }
        }
    }

    /**
     * Any kind other than 0, 1 or 2 takes the else branch and is treated as a scarv3 target. The
     * impression, click, close and open handlers instead ignore unknown kinds.
     */
    override fun onAdFailedToLoad(adError: AdLoadError) {
        when (kind) {
            0 -> {
                (target as AdManager).bannerView = null
                // The 40-character cap leaves this 22-character event name whole.
                val s = "zz_admob_banner_failed".substring(0, Math.min(40, 22))
                val bundle = Bundle()
                // The event name goes to the provider's analytics object with an empty Bundle, so
                // no extra parameters are attached.
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }
            1 -> {
                val listener = target as scarv1.BannerListener
                val c = listener.bannerAd
                // The failed ad view is detached from its container only when both container and
                // view are set. The error code and message are forwarded to the SCAR listener only
                // after that.
                c.container?.let { container ->
                    c.adView?.let { container.removeView(it) }
                }
                listener.adListener.onAdFailedToLoad(adError.code, adError.message as String)
            }
            2 -> {
                val listener = target as scarv2.BannerListener
                val c = listener.bannerAd
                // Same detach-then-forward order as for kind 1.
                c.container?.let { container ->
                    c.adView?.let { container.removeView(it) }
                }
                listener.adListener.onAdFailedToLoad(adError.code, adError.message as String)
            }
            else -> {
                val listener = target as scarv3.BannerListener
                val c = listener.bannerAd
                c.container?.let { container ->
                    c.adView?.let { container.removeView(it) }
                }
                listener.adListener.onAdFailedToLoad(adError.code, adError.message as String)
            }
        }
    }

    override fun onAdLoaded() {
        when (kind) {
            0 -> {
                val manager = target as AdManager
                // The banner is made visible only if AdManager still holds a view, and
                // lastLoadTime is then stamped with the current time either way.
                manager.bannerView?.visibility = View.VISIBLE
                manager.lastLoadTime = Date()
                // This name has 20 characters, so the cap of 40 trims nothing.
                val s = "zz_loaded_banner_ads".substring(0, Math.min(40, 20))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }
            1 -> { (target as scarv1.BannerListener).adListener.onAdLoaded() }
            2 -> { (target as scarv2.BannerListener).adListener.onAdLoaded() }
            else -> { (target as scarv3.BannerListener).adListener.onAdLoaded() }
        }
    }

    override fun onAdOpened() {
        when (kind) {
            1 -> { (target as scarv1.BannerListener).adListener.onAdOpened() }
            2 -> { (target as scarv2.BannerListener).adListener.onAdOpened() }
            3 -> { (target as scarv3.BannerListener).adListener.onAdOpened() }
        }
    }

}
