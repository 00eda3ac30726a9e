/*
 * Trims the key to at most 40 characters and logs it as an event with no parameters through the
 * application's FirebaseAnalytics.
 */
package unnamed;

import android.os.Bundle;

/** Logs a Firebase Analytics event without parameters. */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String key) {
        String itemName = key.substring(0, Math.min(40, key.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.logEvent(itemName, new Bundle());
    }
}
