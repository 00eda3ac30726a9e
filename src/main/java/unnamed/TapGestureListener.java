package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gesture listener of a list (kind 0, the chat's message list): a single tap clicks the list
 * itself, so its click listener runs even though the rows take the touches.
 */
public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final View view;
    public final int kind;

    public TapGestureListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        view.performClick();
        return true;
    }
}
