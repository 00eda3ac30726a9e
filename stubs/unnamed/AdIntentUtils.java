// Stand-in for play-services-ads' intent helpers (named only as AdIntentUtils): start an activity.
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.zzdsj;

public final class AdIntentUtils {
    private AdIntentUtils() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void startActivityLogged(Context context, Intent intent, zzdsj params, String extra) {
        context.startActivity(intent);
    }

    public static void prepareCustomTabs(Context context, Intent intent) {
    }
}
