package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Load callback of InterstitialAdManager's interstitial (kind 0, the only kind). */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final int kind;

    public InterstitialLoadCallback(InterstitialAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Storing the ad and clearing the flag makes it available to showInterstitial and unblocks
        // later loads.
        this.manager.interstitialAd = ad;
        this.manager.isLoadingInterstitial = false;
        AnalyticsLogger.logEvent("zz_loaded_full_ads");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.manager.interstitialAd = null;
        this.manager.isLoadingInterstitial = false;
        // A new load is tried after 5 minutes.
        final InterstitialAdManager adManager = this.manager;
        new Handler(Looper.getMainLooper()).postDelayed(adManager::loadInterstitial, 300000L);
    }
}
