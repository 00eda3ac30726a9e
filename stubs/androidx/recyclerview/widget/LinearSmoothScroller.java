// Stand-in for androidx.recyclerview's LinearSmoothScroller: scrolls the list so the target item
// fits the list per the snap preferences (start, end, or just visible), in one step. Subclasses
// change where the item lands by overriding the snap preferences or calculateDtToFit.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;

    public LinearSmoothScroller(Context context) {
    }

    protected int getHorizontalSnapPreference() {
        return SNAP_TO_ANY;
    }

    protected int getVerticalSnapPreference() {
        return SNAP_TO_ANY;
    }

    /**
     * Distance to move a view spanning [viewStart, viewEnd] so that it fits [boxStart, boxEnd] as
     * {@code snapPreference} asks (positive moves the view towards the end).
     */
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            case SNAP_TO_ANY:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                if (dtEnd < 0) {
                    return dtEnd;
                }
                return 0;
            default:
                throw new IllegalArgumentException("snap preference should be one of the"
                        + " constants defined in SmoothScroller, starting with SNAP_");
        }
    }

    @Override
    void scrollTo(RecyclerView.LayoutManager layoutManager, View target) {
        layoutManager.scrollChildIntoView(target, getHorizontalSnapPreference(), getVerticalSnapPreference(), this);
    }
}
