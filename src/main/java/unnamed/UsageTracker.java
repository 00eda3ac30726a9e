package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import solmenia.app.chatgpt.ChatGPTApplication;

/**
 * Daily use counts of the pro models (AIModelCatalog compares them with the remote config's per-day
 * limits). Each type's count is stored per day in "share_prefs", so a new day starts from 0.
 */
public final class UsageTracker {
    // the store key of the number of types used today
    public static final PreferenceKey COUNT_KEY = new PreferenceKey("pro_usage_count");
    public static final UsageTracker instance = new UsageTracker();

    /** One type's count for today. */
    public static final class Usage {
        public final long value;

        public Usage(long value) {
            this.value = value;
        }
    }

    // Days are formatted as yyyy-MM-dd in the device time zone, e.g. "2024-05-31".
    public final String formatDay(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }

    private static SharedPreferences prefs() {
        return ChatGPTApplication.instance.getSharedPreferences("share_prefs", Context.MODE_PRIVATE);
    }

    private static String key(Object type) {
        return "pro_usage_" + type + "_" + instance.formatDay(System.currentTimeMillis());
    }

    /** Today's count for the type; 0 before its first use today. */
    public static Usage getUsage(Object type) {
        return new Usage(prefs().getLong(key(type), 0L));
    }

    /** Counts one more use of the type today. */
    public static void track(Object type) {
        String key = key(type);
        SharedPreferences preferences = prefs();
        preferences.edit().putLong(key, preferences.getLong(key, 0L) + 1L).apply();
    }
}
