// Stand-in for androidx.core's ViewCompat.Api20Impl (named only as ViewApi20).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewApi20 {
    private ViewApi20() {
    }

    public static WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets);
    }
}
