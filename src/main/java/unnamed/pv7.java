/*
 * Decides whether an activity looks split-screen. A flag read first can turn the check off, and a
 * second flag makes it return the platform's multi-window state. Otherwise it compares the default
 * display's pixel size with sizes derived from the configuration, and treats a gap larger than a
 * density-scaled threshold as split screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbcv;
import com.google.android.gms.internal.ads.zzbdc;
import com.google.android.gms.internal.ads.zzbde;

/**
 * Checks if the given activity is currently in split screen mode via defined heuristic.
 */
public class pv7 extends ou7 {

    @Override
    public final boolean a(Activity activity, Configuration configuration) {
        final zzbcv enabledFlag = zzbde.zzfo;
        final zzbdc flagReader = n16.d.c;
        // When this flag reads false the method always reports false.
        final boolean enabled = (Boolean) flagReader.zzb(enabledFlag);
        if (!enabled) {
            return false;
        }
        final boolean userOverrideDefault = (Boolean) flagReader.zzb(zzbde.zzfq);
        // When this second flag is true, the platform result is returned and the size heuristic is
        // skipped.
        if (userOverrideDefault) {
            return activity.isInMultiWindowMode();
        }

        final lm6 screenUtil = d16.f.a;
        final int roundedScreenHeight = lm6.b(configuration.screenHeightDp, activity);
        final int roundedScreenWidth = lm6.o(
                activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);

        final WindowManager windowManager =
                (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        final kt7 configHolder = nw7.D.c;
        final DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // Despite the names, these are the default display's full height and width in pixels.
        final int actionBarHeight = metrics.heightPixels;
        final int actionBarWidth = metrics.widthPixels;

        final int resId =
                activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        final int statusBarHeight;
        // getIdentifier returns 0 when the resource is absent, so the status bar then counts as 0.
        if (resId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resId);
        } else {
            statusBarHeight = 0;
        }
        // Adding 0.5 before rounding raises the value: density 2.0 gives 2.5 and rounds to 3, and
        // 2.75 gives 3.25 and rounds to 3.
        final int density =
                (int) Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
        final int differenceThreshold = density * ((Integer) flagReader.zzb(zzbde.zzfm));

        // Example: a threshold of 30, display height 2000, status bar 80 and derived height 1880
        // give |2000 - 1960| = 40 > 30, so the result is true.
        return Math.abs(actionBarHeight - (statusBarHeight + roundedScreenHeight)) > differenceThreshold
                || Math.abs(actionBarWidth - roundedScreenWidth) > differenceThreshold;
    }
}
