// Stand-in for RootBeer's Const: the lists the root checks walk through (root-manager and
// root-hiding packages, directories su binaries live in, mount points that must stay read-only).
package unnamed;

public final class RootIndicatorLists {
    private RootIndicatorLists() {
    }

    // Root management apps.
    public static final String[] ROOT_INDICATORS = {
        "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
        "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
        "com.topjohnwu.magisk", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global", "com.alephzain.framaroot"
    };

    // Apps that hide root from other apps.
    public static final String[] EXTRA_ROOT_INDICATORS = {
        "com.devadvance.rootcloak", "com.devadvance.rootcloakplus", "de.robv.android.xposed.installer",
        "com.saurik.substrate", "com.zachspong.temprootremovejb", "com.amphoras.hidemyroot",
        "com.amphoras.hidemyrootadfree", "com.formyhm.hiderootPremium", "com.formyhm.hideroot"
    };

    // Mount points that are read-only on an unmodified system.
    public static final String[] NON_WRITABLE_PATHS = {
        "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };

    public static final String[] SU_PATHS = {
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    // The directories su binaries are looked for in, each with its trailing separator, plus the
    // PATH entries of this process.
    public static String[] binaryPaths() {
        java.util.LinkedHashSet<String> paths = new java.util.LinkedHashSet<>(java.util.Arrays.asList(SU_PATHS));
        String sysPaths = System.getenv("PATH");
        if (sysPaths != null && !sysPaths.isEmpty()) {
            for (String path : sysPaths.split(":")) {
                paths.add(path.endsWith("/") ? path : path + "/");
            }
        }
        return paths.toArray(new String[0]);
    }
}
