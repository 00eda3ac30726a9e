/*
 * Holds the configuration, load callback, renderer and tracker for one interstitial ad, and shows
 * the loaded ad on request. Before showing, it registers a PangleAdapterBridge around itself as
 * the interaction listener, so click, open, impression and close events reach adCallback. The
 * constructor leaves interstitialAd unset, so it must be assigned before showAd is called.
 */
package ads.pangle.bridge;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;

import mediation.AdConfiguration;

public final class PangleInterstitialRenderer implements mediation.ShowableAd {
    public mediation.InterstitialAdCallback adCallback;
    public final AdConfiguration adConfig;

    public final mediation.LoadCallback adLoader;

    public final pangleads.AdRenderer adRenderer;

    public final pangleads.AdTracker adTracker;
    public PAGInterstitialAd interstitialAd;

    public PangleInterstitialRenderer(AdConfiguration configuration, mediation.LoadCallback loadCallback, pangleads.AdInitializer initializer, pangleads.AdRenderer renderer, pangleads.AdTracker tracker, pangleads.AdPrivacy privacy) {
        this.adConfig = configuration;
        this.adLoader = loadCallback;
        this.adRenderer = renderer;
        this.adTracker = tracker;
    }

    @Override
    public final void showAd(Context context) {
        // The listener is registered before show on every call, so events from this showing reach
        // whatever callback the field holds at that time.
        this.interstitialAd.setAdInteractionListener(new PangleAdapterBridge(this));
        // A context that is not an Activity is shown with a null activity instead of failing here.
        if (context instanceof Activity) {
            this.interstitialAd.show((Activity) context);
        } else {
            this.interstitialAd.show(null);
        }
    }
}
