// Stand-in for Pangle SDK's PAGNativeAd: a loaded native ad. No ad network here: registering views
// keeps them and the listener, and no click or impression is ever reported.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PAGNativeAd {
    public ViewGroup container;
    public final List<View> clickViews = new ArrayList<>();
    public final List<View> creativeViews = new ArrayList<>();
    public PAGNativeAdInteractionListener interactionListener;

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        this.container = container;
        this.clickViews.clear();
        this.clickViews.addAll(clickViews);
        this.creativeViews.clear();
        this.creativeViews.addAll(creativeViews);
        this.interactionListener = listener;
    }

    /** Opens Pangle's privacy page; there is none here. */
    public void showPrivacyActivity() {
    }
}
