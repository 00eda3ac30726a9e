// Stand-in for androidx.customview's ViewDragHelper: settling a captured view toward its target.
package androidx.customview.widget;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;

    private int dragState = STATE_IDLE;

    public int getViewDragState() {
        return dragState;
    }

    public void setDragState(int state) {
        dragState = state;
    }

    /** Settling ends at once in this stand-in: the view is placed by the caller. */
    public boolean continueSettling(boolean deferCallbacks) {
        dragState = STATE_IDLE;
        return false;
    }
}
