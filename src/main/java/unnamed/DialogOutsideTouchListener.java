/*
 * Builds the dialog's content bounds from the content view's position and size, shifted by the
 * inset's left and top, on every touch. Touches inside are left unhandled; touches outside go to
 * Dialog.onTouchEvent as a copy, rewritten first so that the dialog sees them as outside.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Passes touches that land outside the dialog's content on to the dialog.
 */
public final class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    /**
     * Only the rect's left and top are kept; width and height are read from the content view at
     * touch time.
     */
    public final int offsetLeft;

    public final int offsetTop;

    /**
     * Read once from the dialog's context at construction and used to place rewritten events
     * outside the window.
     */
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect contentRect) {
        this.dialog = dialog;
        this.offsetLeft = contentRect.left;
        this.offsetTop = contentRect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // For example, content at (0, 0) sized 300x200 with an inset of (16, 24) gives bounds
        // 16..316 by 24..224, so a touch at (10, 50) counts as outside.
        int left = content.getLeft() + this.offsetLeft;
        int right = content.getWidth() + left;
        int top = content.getTop() + this.offsetTop;
        int bottom = content.getHeight() + top;
        RectF rect = new RectF(left, top, right, bottom);
        if (rect.contains(event.getX(), event.getY())) {
            return false;
        }
        // Works on a copy so that the event the view system delivers is left unchanged.
        MotionEvent eventToMock = MotionEvent.obtain(event);
        // An ACTION_UP (1) becomes ACTION_OUTSIDE (4).
        if (event.getAction() == 1) {
            eventToMock.setAction(4);
        }
        if (Build.VERSION.SDK_INT < 28) {
            // Turn the event into a down event placed just beyond the touch slop outside the window.
            eventToMock.setAction(0);
            // With a slop of 16, the event becomes an ACTION_DOWN at (-17, -17), past the slop
            // margin that Dialog's outside test allows.
            float outside = -this.touchSlop - 1;
            eventToMock.setLocation(outside, outside);
        }
        // Fires on every outside touch, before the dialog sees the event.
        view.performClick();
        // Whatever the dialog returns decides whether this outside touch counts as consumed.
        return this.dialog.onTouchEvent(eventToMock);
    }
}
