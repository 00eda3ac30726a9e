// Stand-in for androidx.core's WindowInsetsCompat.Impl (named only as WindowInsetsImpl): answers getInsets for a
// WindowInsetsCompat type mask from the wrapped platform insets.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public class WindowInsetsImpl {
    private final WindowInsetsWrapper owner;

    public WindowInsetsImpl(WindowInsetsWrapper owner) {
        this.owner = owner;
    }

    // Compat type bits 1..128 match the platform ones; compat 512 (system overlays) is platform 256; 256 (window
    // decor) has no platform type.
    public Insets getInsets(int typeMask) {
        WindowInsets insets = owner.insets;
        if (insets == null) {
            return Insets.NONE;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            int platformMask = typeMask & 0xFF;
            if ((typeMask & 512) != 0 && Build.VERSION.SDK_INT >= 34) {
                platformMask |= WindowInsets.Type.systemOverlays();
            }
            return insets.getInsets(platformMask);
        }
        return Insets.of(owner.left, owner.top, owner.right, owner.bottom);
    }
}
