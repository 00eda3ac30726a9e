/*
 * Receives rewarded-ad load results and routes them by kind: kind 0 updates AdManager's rewardedAd
 * and rewardedLoading, and kinds 1 to 3 update the matching SCAR RewardedListener. Unlike the
 * interstitial path, a kind 0 failure schedules no follow-up, so only the next loadRewardedAd call
 * starts a new request. Kinds above 2 are treated as scarv3.
 */
package app.ads

import adload.AdLoadCallback
import admob.AdLoadError
import android.os.Bundle
import app.analytics.AnalyticsProvider
import com.google.android.gms.internal.ads.Kc

// Load callback for the rewarded ad of AdManager (kind 0) and for the SCAR rewarded adapters (kinds 1 to 3)
class RewardedLoadCallback(val target: Any, val kind: Int) : AdLoadCallback() {
    override fun onAdFailedToLoad(adError: AdLoadError) {
        when (kind) {
            0 -> {
                adError.toString()
                val manager = target as AdManager
                manager.rewardedAd = null
                // Resetting the flag is what lets loadRewardedAd issue a new request.
                manager.rewardedLoading = false
            }
            // The error code and the error's toString text are forwarded unchanged.
            1 -> { (target as scarv1.RewardedListener).adListener.onAdFailedToLoad(adError.code, adError.toString()) }
            2 -> { (target as scarv2.RewardedListener).adListener.onAdFailedToLoad(adError.code, adError.toString()) }
            else -> { (target as scarv3.RewardedListener).adListener.onAdFailedToLoad(adError.code, adError.toString()) }
        }
    }

    override fun onAdLoaded(ad: Any) {
        when (kind) {
            0 -> {
                val kc = ad as Kc
                val manager = target as AdManager
                // The loaded ad overwrites any previously cached one.
                manager.rewardedAd = kc
                manager.rewardedLoading = false
                // This name has 22 characters, kept whole by the 40-character cap.
                val s = "zz_loaded_rewarded_ads".substring(0, Math.min(40, 22))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }
            1 -> {
                val kc = ad as Kc
                val listener = target as scarv1.RewardedListener
                listener.adListener.onAdLoaded()
                // listener.contentCallback is assigned into kc.c.a before the ad is stored on
                // scarAd and before loadListener, when set, is notified.
                kc.c.a = listener.contentCallback
                listener.scarAd.ad = kc
                listener.loadListener?.onAdLoaded()
            }
            2 -> {
                val kc = ad as Kc
                val listener = target as scarv2.RewardedListener
                listener.adListener.onAdLoaded()
                kc.c.a = listener.contentCallback
                listener.scarAd.ad = kc
                listener.loadListener?.onAdLoaded()
            }
            else -> {
                val kc = ad as Kc
                val listener = target as scarv3.RewardedListener
                listener.adListener.onAdLoaded()
                kc.c.a = listener.contentCallback
                listener.scarAd.ad = kc
                listener.loadListener?.onAdLoaded()
            }
        }
    }
}
