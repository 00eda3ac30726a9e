// Stand-in for Play Core's logger (named only as z71): a = tag; d = info log; f = message format.
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class z71 {
    public final String a;

    public z71(String tag) {
        this.a = tag;
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", f(a, format, args));
        }
    }

    public static String f(String tag, String format, Object[] args) {
        String message = args.length > 0 ? String.format(Locale.US, format, args) : format;
        return tag + " : " + message;
    }
}
