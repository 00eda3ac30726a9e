// Stand-in for play-review's review service (named only as j17): a = connection to the Play Store
// review service, always null here (no Play Store), b = package name, c = its logger.
package unnamed;

import android.content.Context;

public final class j17 {
    public static final z71 c = new z71("ReviewService");

    public final nu7 a;
    public final String b;

    public j17(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
