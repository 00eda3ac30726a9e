// Stand-in for play-services-ads' service registry (named only as AdServices): its intent utilities.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final IntentUtils intentUtils = new IntentUtils();

    public static final class IntentUtils {
        /** Opens the URI in a viewer; 5 when started. */
        public int openDataUri(Uri uri, Context context) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return 5;
        }
    }
}
