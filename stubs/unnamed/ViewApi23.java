// Stand-in for androidx.core's ViewCompat.Api23Impl (named only as ViewApi23).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewApi23 {
    private ViewApi23() {
    }

    public static WindowInsetsWrapper getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : WindowInsetsWrapper.wrap(view, insets);
    }
}
