/*
 * Loads and shows an app-open ad for a signed-in, non-premium user, reusing one cached ad for up
 * to four hours after its load time. The constructor registers the instance for activity
 * callbacks, which keep currentActivity pointing at the latest started or resumed activity. It
 * also hands the instance to O_2.i.f.a. On onStart, the cached ad is shown on currentActivity if
 * it is fresh, no ad is showing and AdManager's cooldown has passed; otherwise a load is
 * attempted. Showing stamps AdManager.instance's lastShownTime, so app-open and interstitial ads
 * share one cooldown.
 */
package app.ads

import adflags.FlagRegistry
import adloader.AppOpenAdLoader
import admob.AdRequestData
import adtasks.AdLoadTask
import adthreads.AdExecutors
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.O_2
import androidx.lifecycle.f_2
import androidx.lifecycle.z_2
import app.analytics.AnalyticsProvider
import app.config.AppConstants
import app.config.ConfigHelper
import app.util.AppUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.K7_2
import com.google.android.gms.internal.ads.L5_2
import com.google.android.gms.internal.ads.l7
import solmenia.app.chatgpt.ChatGPTApplication
import java.util.Date
import lifecycledefaults.ObserverDefaults
import precheck.Checks

/**
 * Manages App Open Ads lifecycle — shows on foreground return.
 */
class AppOpenAdManager(val myApplication: ChatGPTApplication) : f_2, Application.ActivityLifecycleCallbacks {

    var appOpenAd: L5_2? = null
    val consentManager = ConsentManager.getInstance(myApplication.applicationContext)
    /**
     * Guards against overlapping requests: loadAd returns early while it is true.
     */
    var isLoading = false
    var currentActivity: Activity? = null
    /**
     * Epoch milliseconds, compared against Date().time for the four-hour freshness window.
     */
    var loadTime: Long = 0
    lateinit var loadCallback: AppOpenLoadCallback

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        O_2.i.f.a(this)
    }

    /**
     * Requires consent to request ads, a non-null account and a non-premium state. Otherwise it
     * returns without changing any field.
     */
    fun loadAd() {
        if (!consentManager.consentInformation.canRequestAds()) return

        val accountState = AppConstants.accountState
        if (accountState.getAccount() != null && !AppUtils.isPremium(accountState)) {
            // A loaded ad stays usable for 4 hours
            if (appOpenAd != null && Date().time - loadTime < 14400000L || isLoading) return
            // Reached only when no fresh ad is cached and no load is running, because the check
            // above groups as (ad set and fresh) or isLoading.
            isLoading = true
            loadCallback = AppOpenLoadCallback(this)
            val request = AdRequestData(AdRequest.Builder())
            val adUnitId = ConfigHelper.getInstance()!!.appOpenAdsId
            val callback = loadCallback
            val context = myApplication
            // Preconditions for every load path: a non-null context, a configured app-open ad unit
            // ID, and a call on the main thread.
            Checks.checkNotNull(context, "Context cannot be null.")
            Checks.checkNotNull(adUnitId, "adUnitId cannot be null.")
            Checks.checkMainThread("#008 Must be called on the main UI thread.")
            l7.a(context)
            // Loads on the background executor when the flag is on, else right here
            if (K7_2.d.t() as Boolean) {
                val ka = l7.ka
                // Both the K7_2 check and this flag read must be true for the background path. If
                // either is false, control falls through to the direct AppOpenAdLoader below.
                if (FlagRegistry.instance.reader.read(ka) as Boolean) {
                    AdExecutors.background.execute(AdLoadTask(context, adUnitId, request, callback, 9))
                    // Returning here keeps the direct loader below from issuing a second request.
                    return
                }
            }
            // The direct path passes the request's internalRequest rather than the AdRequestData
            // wrapper.
            AppOpenAdLoader(context, adUnitId, request.internalRequest, 3, callback).load()
        }
    }

    override fun k(owner: z_2) {}
    override fun c(owner: z_2) { ObserverDefaults.resume(owner) }
    override fun d(owner: z_2) { ObserverDefaults.pause(owner) }

    override fun onStart(owner: z_2) {
        // 14,400,000 ms is 4 × 3,600,000, the same window loadAd uses. While isShowingAd is true,
        // nothing is shown.
        val isAdAvailable = !isShowingAd && appOpenAd != null && Date().time - loadTime < 14400000L
        val accountState = AppConstants.accountState
        // No account, or a premium account, rules out showing even when a fresh ad is cached.
        val canShow = if (accountState.getAccount() == null || AppUtils.isPremium(accountState)) false else isAdAvailable
        val adManager = AdManager.instance
        // With no AdManager instance, or with its cooldown still running, the show is skipped and
        // a load is attempted instead. loadAd itself returns early while a fresh ad is cached.
        if (adManager != null && adManager.isCooldownOver() && canShow) {
            val activity = currentActivity
            // If no activity is tracked, nothing is shown and no load is attempted either.
            if (activity != null) {
                val contentCallback = AppOpenContentCallback(this, 0)
                // Writing AdManager's lastShownTime here also delays the next interstitial by the
                // same cooldown.
                AdManager.instance!!.lastShownTime = System.currentTimeMillis()
                val ad = appOpenAd
                if (ad != null) {
                    ad.b.a = contentCallback
                }
                ad!!.b(activity)
                val s = "zz_show_app_open_ads".substring(0, Math.min(40, 20))
                val bundle = Bundle()
                AnalyticsProvider.getInstance().firebaseAnalytics.a.f(bundle, null, s, false)
            }
        } else {
            loadAd()
        }
    }

    override fun onStop(owner: z_2) {}
    override fun onDestroy(owner: z_2) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * Cleared when any activity is destroyed, not only the current one. onStart then finds no
     * activity until another one starts or resumes.
     */
    override fun onActivityDestroyed(activity: Activity) { currentActivity = null }

    companion object {
        @JvmField
        var isShowingAd = false
    }
}
