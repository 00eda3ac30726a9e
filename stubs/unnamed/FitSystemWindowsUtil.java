// Stand-in for appcompat's ViewUtils reflection cache (named only as FitSystemWindowsUtil).
package unnamed;

import java.lang.reflect.Method;

public final class FitSystemWindowsUtil {
    public static boolean methodLookedUp;
    public static Method fitSystemWindowsMethod;

    private FitSystemWindowsUtil() {
    }
}
