/*
 * Wraps a Pangle PAGNativeAd and registers an ad container's views with it for interaction. The
 * five handlers are fixed at construction. nativeAd is assigned separately and must be set before
 * a() runs, because a() calls into it without a null check.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

import java.util.ArrayList;
import java.util.HashMap;

public final class PangleNativeAdHolder extends o85 {
    public final v13 clickHandler;
    public final e13 impressionHandler;
    public final co3 dislikeHandler;
    public final lo3 videoHandler;
    public final ao3 downloadHandler;
    public PAGNativeAd nativeAd;
    public u13 marker;
    // The ad's event callback; clicks and impressions are reported through it.
    public AdEventCallback binding;

    public PangleNativeAdHolder(v13 clickHandler,
                                e13 impressionHandler,
                                co3 dislikeHandler,
                                lo3 videoHandler,
                                ao3 downloadHandler) {
        this.clickHandler = clickHandler;
        this.impressionHandler = impressionHandler;
        this.dislikeHandler = dislikeHandler;
        this.videoHandler = videoHandler;
        this.downloadHandler = downloadHandler;
    }

    @Override
    public final void a(View container, HashMap clickViewsMap) {
        // The map is copied, so removing keys leaves the caller's map untouched; the two removed
        // entries are kept out of the views passed to the SDK.
        HashMap clickableViews = new HashMap(clickViewsMap);
        clickableViews.remove("3011");
        clickableViews.remove("3012");

        // The view under key 3002, if present, also goes alone into the second list, while it
        // stays in the clickable list built below.
        View mediaView = (View) clickableViews.get("3002");
        ArrayList<View> mediaViewList = new ArrayList<>();
        if (mediaView != null) {
            mediaViewList.add(mediaView);
        }

        ArrayList allClickViewsList = new ArrayList(clickableViews.values());

        // The container is cast to ViewGroup, so any other view type throws ClassCastException
        // here; null is passed as the fourth argument.
        this.nativeAd.registerViewForInteraction(
                (ViewGroup) container,
                allClickViewsList,
                mediaViewList,
                null,
                new PreferencesHolder(this, 19));

        k.setOnClickListener(new DialogButtonClickListener(this, 5));
    }
}
