// Stand-in for androidx.core's ContextCompat: the runtime permission check.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
