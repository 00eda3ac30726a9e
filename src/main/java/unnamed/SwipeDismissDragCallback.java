/*
 * Drag callback for a SwipeDismissBehavior that moves a view sideways only, fades it by distance,
 * and on release settles it either off one side or back to its start. One pointer owns a drag:
 * onViewCaptured records it with the start left edge originalX, tryCaptureView refuses other
 * pointers while it is set, and onViewReleased clears it. For clamping, swipeDirection 0 allows
 * the layout's end side, 1 the start side, and any other value both.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends DragCallback {
    public int originalX;
    public final SwipeDismissBehavior behavior;
    public int activePointerId = -1;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View view) {
        int currentPointerId = this.activePointerId;
        // -1 means no pointer owns the drag.
        return (currentPointerId == -1 || currentPointerId == pointerId) && this.behavior.canSwipeDismissView(view);
    }

    @Override
    public final void onViewCaptured(int pointerId, View view) {
        this.activePointerId = pointerId;
        this.originalX = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            this.behavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.requestingDisallowInterceptTouchEvent = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = (float) view.getWidth();
        // Example: width 200 with fractions 0.1 and 0.6 gives 20 and 120. A 70 px drag then fades
        // to 1 - 50/100 = 0.5.
        float startDistance = width * this.behavior.alphaStartSwipeDistance;
        float endDistance = ((float) view.getWidth()) * this.behavior.alphaEndSwipeDistance;
        float distance = (float) Math.abs(left - this.originalX);
        if (distance <= startDistance) {
            view.setAlpha(1.0f);
            return;
        }
        if (distance >= endDistance) {
            view.setAlpha(0.0f);
            return;
        }
        view.setAlpha(Math.min(Math.max(0.0f, 1.0f - (distance - startDistance) / (endDistance - startDistance)), 1.0f));
    }

    @Override
    public final int clampViewPositionHorizontal(int left, View view) {
        boolean isRtl = view.getLayoutDirection() == 1;
        int direction = this.behavior.swipeDirection;
        int min;
        int max;
        // Example for direction 0, left-to-right, originalX 0, width 300: left is clamped into 0
        // to 300, so -50 becomes 0 and 400 becomes 300.
        if (direction == 0) {
            min = this.originalX;
            if (isRtl) {
                min -= view.getWidth();
                max = this.originalX;
            } else {
                max = view.getWidth() + min;
            }
        } else {
            min = this.originalX;
            if (direction == 1) {
                if (isRtl) {
                    max = view.getWidth() + min;
                } else {
                    min -= view.getWidth();
                    max = this.originalX;
                }
            } else {
                min -= view.getWidth();
                max = this.originalX + view.getWidth();
            }
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(int top, View view) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        this.activePointerId = -1;
        int width = view.getWidth();
        // A fling decides by its direction, a slow release by the distance dragged
        if (xVelocity != 0.0f) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = this.behavior.swipeDirection;
            // Direction 2 dismisses a fling either way. Directions 0 and 1 dismiss only a fling
            // toward their allowed side, which flips in right-to-left layouts. Other values never
            // dismiss on a fling.
            if (direction == 2) {
                dismiss = true;
            } else if (direction == 0) {
                dismiss = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
            } else if (direction == 1) {
                dismiss = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            int left = view.getLeft() - this.originalX;
            // Width 301 needs round(150.5) = 151 px of travel from originalX to dismiss.
            int round = Math.round(((float) view.getWidth()) * 0.5f);
            dismiss = Math.abs(left) >= round;
        }
        int targetLeft;
        if (dismiss) {
            // A leftward fling exits to the left. Otherwise the side the view sits on decides, and
            // exactly originalX exits to the right.
            if (xVelocity < 0.0f) {
                targetLeft = this.originalX - width;
            } else if (view.getLeft() >= this.originalX) {
                targetLeft = this.originalX + width;
            } else {
                targetLeft = this.originalX - width;
            }
        } else {
            targetLeft = this.originalX;
        }
        // TaskRunnable is posted with the view and the dismiss decision only when
        // settleCapturedViewAt returns true.
        if (this.behavior.viewDragHelper.settleCapturedViewAt(targetLeft, view.getTop())) {
            view.postOnAnimation(new TaskRunnable(this.behavior, view, dismiss));
        }
    }
}
