package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/** Load callback of InterstitialAdManager's rewarded ad (kind 0, the only kind). */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final InterstitialAdManager manager;
    public final int kind;

    public RewardedLoadCallback(InterstitialAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        this.manager.rewardedAd = ad;
        this.manager.isLoadingRewarded = false;
        AnalyticsLogger.logEvent("zz_loaded_rewarded_ads");
    }

    // Clearing the flag lets the next loadRewarded start; unlike the interstitial, no retry is
    // scheduled.
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        this.manager.rewardedAd = null;
        this.manager.isLoadingRewarded = false;
    }
}
