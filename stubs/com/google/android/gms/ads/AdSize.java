// Stand-in for GMA's AdSize (width and height in dp).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    // Anchored adaptive banner: height from the width (scaling the 320x50 / 468x60 / 728x90 shapes),
    // capped at 15% of the screen's extent in the current orientation and 90dp, at least 50dp.
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        Configuration configuration = context.getResources().getConfiguration();
        int extent = Math.round((configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ? metrics.heightPixels : metrics.widthPixels) / metrics.density);
        int height;
        if (width > 655) {
            height = Math.round(width / 728.0f * 90.0f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round(width / 468.0f * 60.0f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round(width / 320.0f * 50.0f);
        }
        int max = Math.min(90, Math.round(extent * 0.15f));
        return new AdSize(width, Math.max(Math.min(height, max), 50));
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
