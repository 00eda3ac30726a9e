/*
 * Loads and shows full-screen interstitial and rewarded ads, skipping both for premium users and
 * when consent does not allow ad requests. countAndShow counts calls and only tries to show an ad
 * once the count passes a remotely configured threshold. showInterstitial also requires a
 * configured gap since the last shown ad, and starts a load when no ad is held. Load results go to
 * callback objects that receive this manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.ump.ConsentInformation;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.Date;

public final class InterstitialAdManager {
    public final Context context;
    public final AdsInitializer adsInitializer;
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
    /**
     * Set when an interstitial request starts, and checked so that a second load is not issued
     * while one is flagged as pending.
     */
    public boolean isLoadingInterstitial;
    public boolean isLoadingRewarded;
    public int showCounter;
    public Date lastLoadTime;
    /**
     * Milliseconds since the epoch; it starts at 0, so the first interval check always passes.
     */
    public long lastShownTime;

    public InterstitialAdManager(Context context) {
        this.context = context;
        this.adsInitializer = AdsInitializer.provider.getInstance(context);
        this.lastLoadTime = new Date(0L);
    }

    /**
     * The counter resets whenever it passes the threshold, even if showInterstitial then shows
     * nothing. Example with numberTriggerAds = 3: calls 1 to 3 only count, and the 4th call gives
     * j = 4 > 3, resets the counter and tries to show.
     */
    public static void countAndShow(InterstitialAdManager interstitialAdManager, Activity activity) {
        interstitialAdManager.getClass();
        long j = interstitialAdManager.showCounter + 1;
        interstitialAdManager.showCounter = (int) j;
        AppRemoteConfig config = AppRemoteConfig.holder.get();
        config.getClass();
        if (j > config.numberTriggerAds) {
            interstitialAdManager.showCounter = 0;
            interstitialAdManager.showInterstitial(activity);
        }
    }

    public final boolean isIntervalElapsed() {
        long j = System.currentTimeMillis() - this.lastShownTime;
        AppRemoteConfig cfg = AppRemoteConfig.holder.get();
        cfg.getClass();
        // timeBetweenFullAds is in seconds; a value of 60 requires at least 60000 ms since
        // lastShownTime.
        return j >= cfg.timeBetweenFullAds * 1000L;
    }

    public final void loadInterstitial() {
        AdsInitializer adsInitializer = this.adsInitializer;
        // No ad request is made at all unless the consent information allows it.
        if (((ConsentInformation) adsInitializer.consentInformation).canRequestAds()) {
            if (!MapUtil.isPremium(Permissions.current) && !this.isLoadingInterstitial) {
                this.isLoadingInterstitial = true;
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                Context lookupOptions = this.context;
                AppRemoteConfig cfg = AppRemoteConfig.holder.get();
                cfg.getClass();
                String str = cfg.interstitialAdId;
                // The request is asynchronous; the outcome goes to this callback, which is given
                // this manager.
                InterstitialLoadCallback interstitialAdCallback = new InterstitialLoadCallback(this, 0);
                InterstitialAd.load(lookupOptions, str, adRequest, interstitialAdCallback);
            }
        }
    }

    public final void loadRewarded() {
        AdsInitializer adsInitializer = this.adsInitializer;
        if (((ConsentInformation) adsInitializer.consentInformation).canRequestAds()) {
            // Uses the same gates as loadInterstitial, with its own loading flag, so interstitial
            // and rewarded loads can overlap with each other but not with themselves.
            if (!MapUtil.isPremium(Permissions.current) && !this.isLoadingRewarded) {
                this.isLoadingRewarded = true;

                AdRequest.Builder builder = new AdRequest.Builder();

                AdRequest adRequest2 = builder.build();
                Context lookupOptions2 = this.context;
                AppRemoteConfig cfg2 = AppRemoteConfig.holder.get();
                cfg2.getClass();
                String str2 = cfg2.rewardedAdId;
                RewardedLoadCallback rewardedAdCallback = new RewardedLoadCallback(this, 0);
                RewardedAd.load(lookupOptions2, str2, adRequest2, rewardedAdCallback);
            }
        }
    }

    public final void showInterstitial(Activity activity) {
        boolean z = !MapUtil.isPremium(Permissions.current);
        // Showing needs both a non-premium user and an elapsed interval; either failing clears z.
        if (!isIntervalElapsed()) {
            z = false;
        }
        InterstitialAd interstitial = this.interstitialAd;

        if (interstitial == null || !z) {
            if (interstitial == null) {
                // A missing ad triggers a load, so a later call can show one. The current call
                // shows nothing.
                loadInterstitial();
            }
            if (z) {
                AppRemoteConfig.holder.get().getClass();
            }
        } else {
            String strSubstring = "zz_show_full_ads".substring(0, Math.min(40, 16));
            Bundle bundle = new Bundle();
            ChatGPTApplication application = ChatGPTApplication.instance;
            FirebaseAnalytics firebaseAnalytics = AnalyticsProvider.getInstance().firebaseAnalytics;
            if (firebaseAnalytics != null) {
                firebaseAnalytics.delegate.logEvent(bundle, null, strSubstring, false);
                // The time is recorded and the content callback attached before show, so the
                // interval counts from this display.
                this.lastShownTime = System.currentTimeMillis();
                InterstitialAd interstitial2 = this.interstitialAd;
                if (interstitial2 != null) {
                    interstitial2.setFullScreenContentCallback(new FullScreenCallback(this, 0));
                }
                InterstitialAd interstitial3 = this.interstitialAd;
                interstitial3.getClass();
                interstitial3.show(activity);
            } else {
                // If analytics isn't set up, this throws before the ad is shown or the time is
                // recorded.
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
        }
    }

    // Guards the one-time creation of the shared instance (MainActivity.onCreate).
    public static final Object lock;

    /**
     * Shared instance; it starts null, and no method shown here assigns it.
     */
    public static InterstitialAdManager instance;

    static {
        lock = new Object();
        instance = null;
    }
}
