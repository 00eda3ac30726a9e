// Stand-in for Pangle SDK's PAGNativeAdInteractionListener: native ad click/show/dismiss callbacks.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdInteractionListener {
    void onAdClicked();

    void onAdShowed();

    void onAdDismissed();
}
