/*
 * Receives interstitial load results and routes them by kind: kind 0 updates AdManager, and kinds
 * 1 to 3 update the matching SCAR InterstitialListener. On success, AdManager stores the ad and
 * clears fullLoading. A SCAR listener is notified, wires its content callback into the ad, keeps
 * the ad on scarAd and then tells its optional loadListener. Any kind above 2 is treated as
 * scarv3.
 */
package app.ads

import adload.AdLoadCallback
import admob.AdLoadError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import app.analytics.AnalyticsProvider
import A1.DelayedRunnable
import interstitial.FullScreenAd

// Load callback for the interstitial of AdManager (kind 0) and for the SCAR interstitial adapters (kinds 1 to 3)
class InterstitialLoadCallback(val target: Any, val kind: Int) : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: AdLoadError) {
        when (kind) {
            0 -> {
                val manager = target as AdManager
                manager.fullAd = null
                // Clearing fullLoading lets loadFullAd run again. The manager is also handed to a
                // DelayedRunnable posted on the main looper after 300,000 ms.
                manager.fullLoading = false
                adError.toString()
                // 5 minutes
                Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(manager, 1), 300000L)
            }
            // Failures pass the error code and the error's toString text to the SCAR listener.
            1 -> { (target as scarv1.InterstitialListener).adListener.onAdFailedToLoad(adError.code, adError.toString()) }
            2 -> { (target as scarv2.InterstitialListener).adListener.onAdFailedToLoad(adError.code, adError.toString()) }
            else -> { (target as scarv3.InterstitialListener).adListener.onAdFailedToLoad(adError.code, adError.toString()) }
        }
    }

    override fun onAdLoaded(ad: Any) {
        when (kind) {
            0 -> {
                val fullScreenAd = ad as FullScreenAd
                val manager = target as AdManager
                manager.fullAd = fullScreenAd
                // Clearing the flag after storing the ad lets a later loadFullAd call proceed,
                // although showFullAd only loads while fullAd is null.
                manager.fullLoading = false
                // This name has 18 characters, within the 40-character cap.
                val s = "zz_loaded_full_ads".substring(0, Math.min(40, 18))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }
            1 -> {
                val fullScreenAd = ad as FullScreenAd
                val listener = target as scarv1.InterstitialListener
                // The adListener learns of the load first. The content callback is set and the ad
                // is stored on scarAd next, and loadListener, if set, is told last.
                listener.adListener.onAdLoaded()
                fullScreenAd.setContentCallback(listener.contentCallback)
                listener.scarAd.ad = fullScreenAd
                listener.loadListener?.onAdLoaded()
            }
            2 -> {
                val fullScreenAd = ad as FullScreenAd
                val listener = target as scarv2.InterstitialListener
                listener.adListener.onAdLoaded()
                fullScreenAd.setContentCallback(listener.contentCallback)
                listener.scarAd.ad = fullScreenAd
                listener.loadListener?.onAdLoaded()
            }
            else -> {
                val fullScreenAd = ad as FullScreenAd
                val listener = target as scarv3.InterstitialListener
                listener.adListener.onAdLoaded()
                fullScreenAd.setContentCallback(listener.contentCallback)
                listener.scarAd.ad = fullScreenAd
                listener.loadListener?.onAdLoaded()
            }
        }
    }
}
