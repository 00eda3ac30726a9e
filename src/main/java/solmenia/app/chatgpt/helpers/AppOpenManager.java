package solmenia.app.chatgpt.helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.Date;

import unnamed.AppOpenContentCallback;
import unnamed.AppRemoteConfig;
import unnamed.InterstitialAdManager;
import unnamed.Permissions;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public final class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /** Keep track of the application class. */
    public final ChatGPTApplication application;
    public AppOpenAd appOpenAd;
    public LoadCallback loadCallback;
    public long loadTime;
    public Activity currentActivity;
    public static boolean isShowingAd;

    /**
     * Activity callbacks keep currentActivity pointing at the activity most recently started or
     * resumed.
     */
    public AppOpenManager(ChatGPTApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Does nothing while an unexpired ad is held, while Permissions has no instance, or for
     * premium users. Must be called on the main thread or AppOpenAd.load's check throws.
     */
    public final void loadAd() {
        if (!isAdAvailable()) {
            Permissions premiumCompanion = Permissions.Companion;
            if (premiumCompanion.getInstance() != null) {
                Permissions premiumManager = premiumCompanion.getInstance();
                if (!premiumManager.isPremium()) {
                    // A fresh listener per request; only its onAdLoaded fills appOpenAd and
                    // loadTime.
                    this.loadCallback = new LoadCallback();
                    AdRequest.Builder builder = new AdRequest.Builder();
                    AdRequest request = builder.build();
                    AppRemoteConfig adConfig = AppRemoteConfig.holder.get();
                    String adUnitId = adConfig.appOpenAdId;
                    AppOpenAd.AppOpenAdLoadCallback callback = this.loadCallback;
                    ChatGPTApplication context = this.application;
                    // The SDK checks context, adUnitId and the main thread, and may move the load to
                    // a background executor. A failed load leaves appOpenAd at its old value.
                    AppOpenAd.load(context, adUnitId, request, callback);
                }
            }
        }
    }

    /**
     * Example: 14,400,000 ms = 4 × 3,600,000 ms. An older ad counts as absent, so loadAd replaces
     * it.
     */
    public final boolean isAdAvailable() {
        // A loaded ad counts as available for four hours
        return appOpenAd != null && new Date().getTime() - loadTime < 14400000L;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, so onStart shows nothing until another activity
        // starts or resumes.
        currentActivity = null;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    /**
     * Shows only when no ad is already showing, the ad is unexpired, Permissions exists and
     * reports non-premium, and InterstitialAdManager's interval has elapsed. Otherwise a load is attempted instead. If
     * all of that holds but currentActivity is null, nothing is shown or loaded.
     */
    @Override
    public final void onStart(LifecycleOwner owner) {
        boolean canShow = !isShowingAd && isAdAvailable();
        Permissions premiumCompanion = Permissions.Companion;
        if (premiumCompanion.getInstance() != null) {
            Permissions premiumManager = premiumCompanion.getInstance();
            if (premiumManager.isPremium()) {
                canShow = false;
            }
        } else {
            canShow = false;
        }
        InterstitialAdManager adsManager = InterstitialAdManager.instance;
        if (adsManager != null && adsManager.isIntervalElapsed() && canShow) {
            Activity activity = currentActivity;
            if (activity != null) {
                AppOpenContentCallback contentCallback = new AppOpenContentCallback(this);
                // Stamped before showing, so the time is recorded even if show fails.
                InterstitialAdManager.instance.lastShownTime = System.currentTimeMillis();
                AppOpenAd ad = this.appOpenAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(contentCallback);
                }
                // Non-null here because isAdAvailable required appOpenAd != null.
                this.appOpenAd.show(activity);
                // Keeps the first 20 characters. The name is exactly 20 long, so it is sent whole,
                // within the 40-character event-name limit of Firebase Analytics.
                String eventName = "zz_show_app_open_ads".substring(0, Math.min(40, 20));
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = ChatGPTApplication.instance.firebaseAnalytics;
                analytics.delegate.logEvent(bundle, null, eventName, false);
            }
        } else {
            loadAd();
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    /**
     * A failed load is ignored and leaves any earlier ad in place.
     */
    public final class LoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        @Override
        public final void onAdFailedToLoad(LoadAdError error) {
        }

        @Override
        public final void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
            // Must be set together with the ad, since isAdAvailable measures the ad's age from
            // this time.
            loadTime = new Date().getTime();
        }
    }
}
