// Stand-in for a library's platform log (priority, message, error) writing to android.util.Log.
package unnamed;

import android.util.Log;

public final class AppLog {
    public static final AppLog instance = new AppLog();

    public void log(int priority, String message, Throwable t) {
        Log.println(priority, "AppLog", t == null ? message : message + "\n" + Log.getStackTraceString(t));
    }
}
