// Stand-in for androidx.core's OnApplyWindowInsetsListener (named only as WindowInsetsListener).
package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
