// Stand-in for androidx.core's WindowInsetsCompat.BuilderImpl (named only as InsetsBuilderImpl).
package unnamed;

import android.view.WindowInsets;

public class InsetsBuilderImpl {
    public final WindowInsetsWrapper source;
    public InsetValues systemWindowInsets;

    public InsetsBuilderImpl(WindowInsetsWrapper source) {
        this.source = source;
    }

    public void setSystemWindowInsets(InsetValues insets) {
        this.systemWindowInsets = insets;
    }

    public WindowInsetsWrapper build() {
        WindowInsets platform = source.toWindowInsets();
        if (systemWindowInsets == null) {
            return source;
        }
        InsetValues v = systemWindowInsets;
        WindowInsets replaced = platform == null ? null
                : platform.replaceSystemWindowInsets(v.left, v.top, v.right, v.bottom);
        return new WindowInsetsWrapper(replaced, v.left, v.top, v.right, v.bottom);
    }
}
