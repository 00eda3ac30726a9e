// Stand-in for GMA's LoadAdError. The ad stand-ins fail every load with code 3 (no fill).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
