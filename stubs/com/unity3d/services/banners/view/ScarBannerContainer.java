// Stand-in for Unity Ads' ScarBannerContainer: a() runs its pending banner step.
package com.unity3d.services.banners.view;

public class ScarBannerContainer {
    public boolean loaded;

    /** Banners load nothing here: the step just marks the container done. */
    public static void a(ScarBannerContainer container) {
        container.loaded = true;
    }
}
