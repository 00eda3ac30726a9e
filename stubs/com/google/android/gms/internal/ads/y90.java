// Stand-in for GMA's logger (y90): i = error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class y90 {
    private y90() {
    }

    public static void i(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
