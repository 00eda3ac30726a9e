// Stand-in for play-services-ads' logger (named only as AdLogger).
package unnamed;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void warn(String message) {
        Log.w("Ads", String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d("Ads", String.valueOf(message));
    }
}
