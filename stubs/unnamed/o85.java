// Stand-in for play-services-ads' UnifiedNativeAdMapper (named only as o85): the mediated native ad
// an adapter fills in. a(...) is trackViews (a no-op by default); k is the AdChoices content view.
package unnamed;

import android.view.View;

import java.util.HashMap;

public abstract class o85 {
    public View k;

    public void a(View containerView, HashMap clickableAssetViews) {
    }
}
