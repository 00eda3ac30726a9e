// Stand-in for play-services-basement's Wrappers/PackageManagerWrapper (named only as PackageInfoWrappers).
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageInfoWrappers {
    public final Context context;

    private PackageInfoWrappers(Context context) {
        this.context = context;
    }

    public static PackageInfoWrappers of(Context context) {
        return new PackageInfoWrappers(context);
    }

    /**
     * Flags come before the package name here, unlike PackageManagerWrapper, which takes the name
     * first.
     */
    public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
