/*
 * Receives the native ad SDK's load result and copies it into the PangleNativeAd kept in the
 * shared holder. On success it stores the SDK ad, fills in the headline, body, call to action,
 * optional icon, media view and logo view, and sets overridden click handling. It reports success
 * to the load callback only after that and keeps the callback it returns. On failure it builds an
 * error from the code and message, logs it, and reports the failure to the same load callback.
 */
package ads.pangle.bridge;

import android.net.Uri;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.internal.ads.bp;

import mediation.NativeAdCallback;

public final class PangleNativeLoadListener implements PAGNativeAdLoadListener {
    public final NativeAdHolder loaderHolder;

    public PangleNativeLoadListener(NativeAdHolder holder) {
        loaderHolder = holder;
    }

    @Override
    public final void onAdLoaded(PAGNativeAd pagNativeAd) {
        NativeAdHolder holder = this.loaderHolder;
        PangleNativeAd nativeAd = (PangleNativeAd) holder.nativeAd;
        nativeAd.pagNativeAd = pagNativeAd;

        PAGNativeAdData pagNativeAdData = pagNativeAd.getNativeAdData();
        nativeAd.headline = pagNativeAdData.getTitle();
        nativeAd.body = pagNativeAdData.getDescription();
        nativeAd.callToAction = pagNativeAdData.getButtonText();

        // The icon is optional; without one, the icon field keeps whatever value it already had.
        if (pagNativeAdData.getIcon() != null) {
            nativeAd.icon = new PangleImage(Uri.parse(pagNativeAdData.getIcon().getImageUrl()));
        }
        nativeAd.overrideClickHandling = true;
        nativeAd.mediaView = pagNativeAdData.getMediaView();

        nativeAd.adLogoView = pagNativeAdData.getAdLogoView();

        PangleNativeAd loadedAd = (PangleNativeAd) holder.nativeAd;
        // Success is reported only after every field is filled, so the receiver sees a complete
        // ad; the returned callback is stored for later ad events.
        loadedAd.adCallback = (NativeAdCallback) loadedAd.loadCallback.onSuccess(loadedAd);
    }

    @Override
    public final void onError(int i, String str) {
        // Builds the error from the SDK's code and message, logs it under the adapter's tag, and
        // then passes it to the load callback.
        bp error = errors.AdErrors.create(i, str);
        Log.w(PangleMediationAdapter.TAG, error.toString());
        ((PangleNativeAd) this.loaderHolder.nativeAd).loadCallback.onFailure(error);
    }
}
