/*
 * Asks the Context whether this process holds a permission, passing its own process and user ids.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Runtime permission checks (ContextCompat.checkSelfPermission).
 */
public final class PermissionCompat {

    private PermissionCompat() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    public static boolean hasPermission(Context context, String permission) {
        // Only PERMISSION_GRANTED gives true; any other result counts as not granted.
        return checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
