// Stand-in for a library logger (named only as Logger4): reports a message to the log.
package unnamed;

import android.util.Log;

public final class Logger4 {
    private Logger4() {
    }

    public static void report(String message) {
        Log.w("Logger4", message);
    }
}
