// Stand-in for RootBeer's QLog: debug logging of the root checks under the "RootBeer" tag.
package unnamed;

import android.util.Log;

public final class LogTags {
    private LogTags() {
    }

    // The caller prefix put before each message.
    public static String prefix() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String caller = trace.length > 3 ? trace[3].getMethodName() : "";
        return "[" + caller + "] ";
    }

    public static void log(Object message) {
        Log.d("RootBeer", prefix() + message);
    }
}
