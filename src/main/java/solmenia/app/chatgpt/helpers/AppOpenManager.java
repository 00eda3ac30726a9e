package solmenia.app.chatgpt.helpers;

import adclient.AdManager;
import adclient.AdManagerCreator;
import adclient.AdManagerFactory;
import adclient.AdSlot;
import adclient.ClientRegistry;
import adclient.ClientSettings;
import adclient.RequestData;
import adclient.RequestFactory;

import ads.LoadError;
import ads.Request;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.e_2;
import androidx.lifecycle.o;
import androidx.lifecycle.w_2;

import checks.Checks;

import com.google.android.gms.internal.ads.ar;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.p90;
import com.google.android.gms.internal.ads.qq;
import com.google.android.gms.internal.ads.s00;
import com.google.android.gms.internal.ads.y90;
import com.google.firebase.analytics.FirebaseAnalytics;

import solmenia.app.chatgpt.ChatGPTApplication;

import java.util.Date;

import openad.LoadTask;
import openad.OpenAd;

import utils.AdConfig;
import utils.AdsManager;
import utils.AppOpenContentCallback;
import utils.PremiumManager;

/**
 * Loads app open ads and shows them when the app comes to the foreground.
 */
public final class AppOpenManager implements e_2, Application.ActivityLifecycleCallbacks {
    /** Keep track of the application class. */
    public final ChatGPTApplication application;
    public OpenAd appOpenAd;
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
        w_2.C.z.a(this);
    }

    @Override
    public final void a(o owner) {
    }

    /**
     * Does nothing while an unexpired ad is held, while PremiumManager has no instance, or for
     * premium users. Must be called on the main thread or the check below throws.
     */
    public final void loadAd() {
        if (!isAdAvailable()) {
            PremiumManager.Companion premiumCompanion = PremiumManager.Companion;
            if (premiumCompanion.getInstance() != null) {
                PremiumManager premiumManager = premiumCompanion.getInstance();
                if (!premiumManager.isPremium()) {
                    // A fresh listener per request; only its onLoaded fills appOpenAd and
                    // loadTime.
                    this.loadCallback = new LoadCallback();
                    Request.Builder builder = new Request.Builder();
                    Request request = new Request(builder);
                    AdConfig adConfig = AdConfig.Companion.getInstance();
                    String adUnitId = adConfig.appOpenAdUnitId;
                    OpenAd.LoadListener callback = this.loadCallback;
                    ChatGPTApplication context = this.application;
                    Checks.checkNotNull(context, "Context cannot be null.");
                    Checks.checkNotNull(adUnitId, "adUnitId cannot be null.");
                    Checks.checkMainThread("#008 Must be called on the main UI thread.");
                    ar.b(context);
                    // When both flags are on, loading moves to the p90.b executor and the direct
                    // path below is skipped.
                    if ((Boolean) is.d.d()) {
                        qq flag = ar.B8;
                        if ((Boolean) ClientSettings.instance.flags.get(flag)) {
                            p90.b.execute(new LoadTask(context, adUnitId, request, callback));
                            return;
                        }
                    }
                    RequestData requestData = request.data;
                    s00 adapterCreator = new s00();
                    try {
                        AdSlot slot = AdSlot.forAppOpen();
                        AdManagerFactory factory = ClientRegistry.instance.managerFactory;
                        AdManager adManager = (AdManager) new AdManagerCreator(factory, context, slot, adUnitId, adapterCreator)
                                .create(context, false);
                        // A null manager means no load is started and the listener never fires, so
                        // appOpenAd keeps its old value.
                        if (adManager != null) {
                            adManager.setLoadListener(new lm(callback, adUnitId));
                            adManager.load(RequestFactory.build(context, requestData));
                        }
                    } catch (RemoteException e) {
                        // The failure is only logged; no retry is scheduled here.
                        y90.i("#007 Could not call remote method.", e);
                    }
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
    public final void i() {
    }

    @Override
    public final void k() {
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
    public final void onDestroy(o owner) {
    }

    /**
     * Shows only when no ad is already showing, the ad is unexpired, a PremiumManager exists and
     * reports non-premium, and AdsManager allows ads. Otherwise a load is attempted instead. If
     * all of that holds but currentActivity is null, nothing is shown or loaded.
     */
    @Override
    public final void onStart(o owner) {
        boolean canShow = !isShowingAd && isAdAvailable();
        PremiumManager.Companion premiumCompanion = PremiumManager.Companion;
        if (premiumCompanion.getInstance() != null) {
            PremiumManager premiumManager = premiumCompanion.getInstance();
            if (premiumManager.isPremium()) {
                canShow = false;
            }
        } else {
            canShow = false;
        }
        AdsManager adsManager = AdsManager.instance;
        if (adsManager != null && adsManager.canShowAds() && canShow) {
            Activity activity = currentActivity;
            if (activity != null) {
                AppOpenContentCallback contentCallback = new AppOpenContentCallback(this);
                // Stamped before showing, so the time is recorded even if show fails.
                AdsManager.instance.lastAdShownTime = System.currentTimeMillis();
                OpenAd ad = this.appOpenAd;
                if (ad != null) {
                    ad.setContentCallback(contentCallback);
                }
                // Non-null here because isAdAvailable required appOpenAd != null.
                this.appOpenAd.show(activity);
                // Keeps the first 20 characters. The name is exactly 20 long, so it is sent whole,
                // within the 40-character event-name limit of Firebase Analytics.
                String eventName = "zz_show_app_open_ads".substring(0, Math.min(40, 20));
                Bundle bundle = new Bundle();
                FirebaseAnalytics analytics = ChatGPTApplication.Companion.getInstance().firebaseAnalytics;
                analytics.delegate.logEvent(bundle, null, eventName, false);
            }
        } else {
            loadAd();
        }
    }

    @Override
    public final void onStop(o owner) {
    }

    /**
     * A failed load is ignored and leaves any earlier ad in place.
     */
    public final class LoadCallback extends OpenAd.LoadListener {
        @Override
        public final void onLoadFailed(LoadError error) {
        }

        @Override
        public final void onLoaded(Object ad) {
            appOpenAd = (OpenAd) ad;
            // Must be set together with the ad, since isAdAvailable measures the ad's age from
            // this time.
            loadTime = new Date().getTime();
        }
    }
}
