/*
 * Keeps one interstitial and one rewarded ad cached. Each type loads only when consent allows ad
 * requests, the account is not premium and no load of that type is in flight. Results come back
 * through InterstitialLoadCallback and RewardedLoadCallback with kind 0, which fill fullAd or
 * rewardedAd and clear the matching loading flag. Showing goes through showFullAd, gated by a
 * cooldown on lastShownTime that AppOpenAdManager also reads and writes. maybeShowAd adds a call
 * counter on top of that gate.
 */
package app.ads

import admob.AdRequestData
import admob.AdView
import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsProvider
import app.config.AppConstants
import app.config.ConfigHelper
import app.util.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.Kc
import interstitial.FullScreenAd
import java.util.Date

/**
 * Loads and shows the interstitial and rewarded ads and holds the banner view.
 */
class AdManager(val context: Context) {

    var fullAd: FullScreenAd? = null
    var rewardedAd: Kc? = null
    var bannerView: AdView? = null
    /**
     * Set before an interstitial load starts and cleared by its load callback on success or
     * failure. While it is true, loadFullAd does nothing.
     */
    var fullLoading = false
    var rewardedLoading = false
    /**
     * Counts maybeShowAd calls since the last show attempt.
     */
    var showCount = 0
    var lastShownTime = 0L
    var lastLoadTime = Date(0L)

    val consentManager = ConsentManager.getInstance(context)

    /**
     * The config value is in seconds. For example, with 60 the cooldown ends 60,000 ms after
     * lastShownTime. While lastShownTime is still 0, the first check passes at once.
     */
    fun isCooldownOver() = System.currentTimeMillis() - lastShownTime >= ConfigHelper.getInstance()!!.timeBetweenFullAds * 1000L

    fun loadFullAd() {
        if (consentManager.consentInformation.canRequestAds() && !AppUtils.isPremium(AppConstants.accountState) && !fullLoading) {
            fullLoading = true
            val adRequest = AdRequestData(AdRequest.Builder())
            FullScreenAd.load(context, ConfigHelper.getInstance()!!.interstitialAdsId, adRequest, InterstitialLoadCallback(this, 0))
        }
    }

    fun loadRewardedAd() {
        if (consentManager.consentInformation.canRequestAds() && !AppUtils.isPremium(AppConstants.accountState) && !rewardedLoading) {
            rewardedLoading = true
            val adRequest = AdRequestData(AdRequest.Builder())
            Kc.a(context, ConfigHelper.getInstance()!!.rewardedAdsId, adRequest, RewardedLoadCallback(this, 0))
        }
    }

    /**
     * Shows full-screen ad. Falls back to loading if not loaded.
     */
    fun showFullAd(activity: Activity, ignoreCapping: Boolean) {
        val notPremium = !AppUtils.isPremium(AppConstants.accountState)
        val canShow = (ignoreCapping || isCooldownOver()) && notPremium
        val ad = fullAd
        if (ad != null && canShow) {
            val s = "zz_show_full_ads".substring(0, Math.min(40, 16))
            val bundle = Bundle()
            AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            // Stamped when the ad is shown, so the shared cooldown counts from this moment.
            lastShownTime = System.currentTimeMillis()
            // A fresh FullScreenCallback with kind 0 is attached before each show.
            fullAd?.setContentCallback(FullScreenCallback(this, 0))
            fullAd!!.show(activity)
        } else {
            // A new load starts only when no ad is cached. A cached ad held back by the cooldown
            // or by premium status stays for a later call.
            if (ad == null) loadFullAd()
            if (canShow) {
                ConfigHelper.getInstance()!!.timeBetweenFullAds - (System.currentTimeMillis() - lastShownTime) / 1000f
            }
        }
    }

    companion object {
        @JvmField
        var instance: AdManager? = null

        @JvmStatic
        fun maybeShowAd(manager: AdManager, activity: Activity) {
            // The counter is pre-incremented. With numberTriggerAds 3, calls one to three only
            // count, and the fourth resets the counter and tries to show. The counter resets even
            // if the cooldown then blocks the show.
            if (++manager.showCount > ConfigHelper.getInstance()!!.numberTriggerAds) {
                manager.showCount = 0
                // Equivalent to showFullAd(activity, false)
                manager.showFullAd(activity, false)
            }
        }
    }
}
