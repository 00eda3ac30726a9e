// Stand-in for appcompat's AppCompatDelegateImpl (named only as CompatDelegate): the views its insets listener adjusts.
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public class CompatDelegate {
    public final Context context;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempInsetsRect;
    public Rect tempLocalRect;
    public boolean overlayActionMode;

    public CompatDelegate(Context context) {
        this.context = context;
    }
}
