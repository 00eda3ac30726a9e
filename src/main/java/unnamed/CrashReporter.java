/*
 * Passes a throwable to DropBoxWriter and logs, rather than rethrows, any Exception that writing
 * throws.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public abstract class CrashReporter {
    public static void reportException(Context context, Throwable th) {
        try {
            DropBoxWriter.write(context, th);
        } catch (Exception e) {
            Log.e("CrashUtils", "Error adding exception to DropBox!", e);
        }
    }
}
