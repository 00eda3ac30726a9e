/*
 * Layout parameters that add flags and a row and column on top of the weighted base type. Every
 * constructor only forwards to the matching base constructor, so the added fields start at false
 * or 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends WeightedLayoutParams {
    public boolean visible;
    public int row;
    public int column;
    public boolean pinned;
    public boolean animated;
    public boolean fullSpan;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
