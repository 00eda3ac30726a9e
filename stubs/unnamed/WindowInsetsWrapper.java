// Stand-in for androidx.core's WindowInsetsCompat (named only as WindowInsetsWrapper): wraps platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    // the compat implementation (getInsets by type)
    public final WindowInsetsImpl impl = new WindowInsetsImpl(this);

    public WindowInsetsWrapper(WindowInsets insets) {
        this(insets, insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    /**
     * The four sides are stored as given and are never checked against insets.
     */
    public WindowInsetsWrapper(WindowInsets insets, int left, int top, int right, int bottom) {
        this.insets = insets;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * The view is ignored, while androidx copies the root insets and bounds of an attached view.
     */
    public static WindowInsetsWrapper wrap(View view, WindowInsets insets) {
        return new WindowInsetsWrapper(insets);
    }

    public int systemLeft() {
        return left;
    }

    public int systemTop() {
        return top;
    }

    public int systemRight() {
        return right;
    }

    public int systemBottom() {
        return bottom;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
