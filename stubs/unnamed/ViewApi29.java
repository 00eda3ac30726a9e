// Stand-in for androidx.core's ViewCompat.Api29Impl (named only as ViewApi29).
package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class ViewApi29 {
    private ViewApi29() {
    }

    /**
     * Uses the root insets and ignores insets, unlike androidx.
     */
    public static void computeSystemWindowInsets(View view, Rect insets, Rect outLocalInsets) {
        android.view.WindowInsets root = view.getRootWindowInsets();
        if (root == null) {
            outLocalInsets.setEmpty();
            return;
        }
        view.computeSystemWindowInsets(root, outLocalInsets);
    }
}
