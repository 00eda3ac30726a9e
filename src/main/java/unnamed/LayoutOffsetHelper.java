/*
 * Builds in a matrix the transform from a view's coordinates to those of an enclosing
 * TextInputLayout. It recurses up the parent chain first and then pre-applies, level by level, the
 * parent's negated scroll, the view's left/top offset and the view's own matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class LayoutOffsetHelper {

    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    public static void offsetMatrixToLayout(TextInputLayout layout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // The walk stops at the layout itself, so its own position and scroll are never
            // applied.
            if (parent != layout) {
                View parentView = (View) parent;
                offsetMatrixToLayout(layout, parentView, matrix);
                matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
            }
        }

        matrix.preTranslate(view.getLeft(), view.getTop());

        // An identity matrix would change nothing, so it is skipped.
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
