package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen events of InterstitialAdManager's interstitial (kind 0, the only kind): a shown ad
 * is used up, so the slot is cleared and the next one loaded.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;
    public final int kind;

    public FullScreenCallback(InterstitialAdManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.manager.interstitialAd = null;
        this.manager.loadInterstitial();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        this.manager.interstitialAd = null;
        this.manager.loadInterstitial();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The cooldown counts from the moment the ad is on screen.
        this.manager.lastShownTime = System.currentTimeMillis();
    }
}
