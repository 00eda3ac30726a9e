/*
 * Turns identity sharing on or off for the given ActivityOptions by passing the flag straight
 * through.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean z) {
        activityOptions.setShareIdentityEnabled(z);
    }
}
