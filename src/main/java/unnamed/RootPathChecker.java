package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ui.fragments.BaseImportImageTextFragment;

import java.io.File;
import java.util.List;

/**
 * Kind 3: the text callback of the voice input dialog, handing the spoken text to
 * BaseImportImageTextFragment.onUnsupportedLanguage (the screens' spoken-text handler). Kind 19: the root checks RootDetector runs with
 * an activity (installed root packages, su-style binaries on the usual paths).
 */
public final class RootPathChecker implements Function1<Object, Unit> {
    // The directories root tools install their binaries into.
    public static final String[] SU_PATHS = {
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    public final Object target;
    public final int kind;

    public RootPathChecker(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object argument) {
        if (kind == 3) {
            String text = (String) argument;
            ((BaseImportImageTextFragment) target).onUnsupportedLanguage(text);
        }
        return Unit.INSTANCE;
    }

    /** True when any of the packages is installed. */
    public final boolean detectAny(List<String> packages) {
        PackageManager packageManager = ((Context) target).getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** True when a file with this name exists in any of SU_PATHS. */
    public static boolean checkForBinary(String name) {
        for (String path : SU_PATHS) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }
}
