/*
 * Static helpers that forward view property changes to an implementation chosen once, by SDK
 * level, when the class is initialised.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static ViewPropertyAccess impl;
    public static final ViewProperty TRANSLATION_ALPHA;

    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int value) {
        impl.setTransitionAlpha(view, value);
    }

    static {
        // API 29 and later use the dedicated subclass; older versions use the base implementation.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewPropertyAccessApi29();
        } else {
            impl = new ViewPropertyAccess();
        }
        TRANSLATION_ALPHA = new ViewProperty(Float.class, "translationAlpha", 6);
        new ViewProperty(Rect.class, "clipBounds", 7);
    }
}
