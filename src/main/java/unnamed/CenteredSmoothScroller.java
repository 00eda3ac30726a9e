package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of AssistantsFragment's category strip (kind 0; kt twin: an anonymous
 * LinearSmoothScroller). Aligns the selected category with the start of the strip instead of
 * scrolling only until it is visible.
 */
public class CenteredSmoothScroller extends LinearSmoothScroller {
    public final int kind;

    public CenteredSmoothScroller(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }
}
