// Stand-in for androidx.recyclerview's ItemTouchHelper: swipe-to-dismiss for a RecyclerView. A
// horizontal drag on an item (in a direction its Callback allows) moves it through
// Callback.onChildDraw; released past half its width it is swiped: Callback.onSwiped(holder, dir)
// runs and the item stays moved until the list rebinds (then Callback.clearView restores it);
// otherwise Callback.clearView puts it back. Drag-to-reorder (onMove) is not driven here.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * A swipe starts only from a horizontal drag and ends at once on release, with no animation,
 * fling, vertical swipe or drag-to-reorder, all of which androidx also drives; the item moves only
 * through the Callback's translation.
 */
public class ItemTouchHelper extends RecyclerView.ItemDecoration {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int START = LEFT << 2;
    public static final int END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;
    static final int DIRECTION_FLAG_COUNT = 8;

    final Callback mCallback;
    RecyclerView mRecyclerView;
    RecyclerView.ViewHolder mCandidate;
    RecyclerView.ViewHolder mSelected;
    final ArrayList<RecyclerView.ViewHolder> mSwiped = new ArrayList<>();
    float mInitialX;
    float mInitialY;
    float mDx;
    int mSwipeFlags;
    int mSlop;

    private final RecyclerView.OnItemTouchListener mOnItemTouchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mInitialX = e.getX();
                    mInitialY = e.getY();
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mCandidate = child == null ? null : RecyclerView.getChildViewHolderInt(child);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    return mSelected == null && maybeStartSwipe(rv, e);
                default:
                    mCandidate = null;
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mSelected == null) {
                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    maybeStartSwipe(rv, e);
                }
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    updateDx(e);
                    rv.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    updateDx(e);
                    // A swipe counts only past half the RecyclerView's width, and fling speed is
                    // not checked, whereas androidx measures against the item view's width times
                    // Callback.getSwipeThreshold and also accepts a fast enough fling.
                    endSwipe(rv, Math.abs(mDx) >= rv.getWidth() * 0.5f);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    endSwipe(rv, false);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    };

    /** Horizontal distance from the touch-down point, in an allowed swipe direction only. */
    void updateDx(MotionEvent e) {
        float dx = e.getX() - mInitialX;
        if ((dx > 0 && (mSwipeFlags & RIGHT) == 0) || (dx < 0 && (mSwipeFlags & LEFT) == 0)) {
            dx = 0;
        }
        mDx = dx;
    }

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.removeItemDecoration(this);
            mRecyclerView.removeOnItemTouchListener(mOnItemTouchListener);
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
            recyclerView.addItemDecoration(this);
            recyclerView.addOnItemTouchListener(mOnItemTouchListener);
        }
    }

    boolean maybeStartSwipe(RecyclerView rv, MotionEvent e) {
        RecyclerView.ViewHolder holder = mCandidate;
        if (holder == null) {
            return false;
        }
        float dx = e.getX() - mInitialX;
        float dy = e.getY() - mInitialY;
        if (Math.abs(dx) <= mSlop || Math.abs(dx) <= Math.abs(dy)) {
            return false;
        }
        int swipeFlags = (mCallback.getAbsoluteMovementFlags(rv, holder) >> DIRECTION_FLAG_COUNT) & 0xff;
        if ((dx < 0 && (swipeFlags & LEFT) == 0) || (dx > 0 && (swipeFlags & RIGHT) == 0)) {
            return false;
        }
        mSwipeFlags = swipeFlags;
        mSelected = holder;
        mCandidate = null;
        updateDx(e);
        if (rv.getParent() != null) {
            rv.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    void endSwipe(RecyclerView rv, boolean swiped) {
        RecyclerView.ViewHolder holder = mSelected;
        mSelected = null;
        if (holder == null) {
            return;
        }
        if (swiped) {
            // The onChildDraw call below passes a null canvas, whereas androidx calls it only
            // while drawing, with a real canvas.
            int direction = mDx > 0 ? RIGHT : LEFT;
            // The swiped row stays out of view until the list rebinds.
            mCallback.onChildDraw(null, rv, holder, direction == RIGHT ? rv.getWidth() : -rv.getWidth(), 0,
                    ACTION_STATE_SWIPE, false);
            mSwiped.add(holder);
            // Runs at once here, whereas androidx first animates the row out and calls onSwiped
            // when that animation ends.
            mCallback.onSwiped(holder, direction);
        } else {
            mCallback.clearView(rv, holder);
        }
        mDx = 0;
        rv.invalidate();
    }

    /** Called by the list before it rebinds: swiped rows are restored. */
    void recoverSwipedViews() {
        for (RecyclerView.ViewHolder holder : mSwiped) {
            mCallback.clearView(mRecyclerView, holder);
        }
        mSwiped.clear();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mSelected != null) {
            mCallback.onChildDraw(c, parent, mSelected, mDx, 0, ACTION_STATE_SWIPE, true);
        }
    }

    /** Decides which directions an item may be swiped and reacts to the swipe. */
    public abstract static class Callback {
        static final int RELATIVE_DIR_FLAGS = START | END
                | ((START | END) << DIRECTION_FLAG_COUNT)
                | ((START | END) << (2 * DIRECTION_FLAG_COUNT));

        /** Drag directions in bits 16-23, swipe directions in bits 8-15 (see makeMovementFlags). */
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                       RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (swipeFlags | dragFlags)
                    | (swipeFlags << DIRECTION_FLAG_COUNT)
                    | (dragFlags << (2 * DIRECTION_FLAG_COUNT));
        }

        /** Turns START/END bits into LEFT/RIGHT for the layout direction (0 = left to right). */
        public int convertToAbsoluteDirection(int flags, int layoutDirection) {
            int masked = flags & RELATIVE_DIR_FLAGS;
            if (masked == 0) {
                return flags;
            }
            flags &= ~masked;
            if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                flags |= masked >> 2;
                return flags;
            }
            flags |= ((masked >> 1) & ~RELATIVE_DIR_FLAGS);
            flags |= ((masked >> 1) & RELATIVE_DIR_FLAGS) >> 2;
            return flags;
        }

        final int getAbsoluteMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return convertToAbsoluteDirection(getMovementFlags(recyclerView, viewHolder), recyclerView.getLayoutDirection());
        }

        /** Moves the item view by (dX, dY) while it is swiped. */
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // Only translation is set, whereas the library's default also raises the item's
            // elevation while it is active (from Lollipop on), and its clearView resets that
            // elevation.
            viewHolder.itemView.setTranslationX(dX);
            viewHolder.itemView.setTranslationY(dY);
        }

        /** Puts the item view back once the user is done with it. */
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setTranslationX(0f);
            viewHolder.itemView.setTranslationY(0f);
        }
    }

    /** Callback with fixed drag and swipe directions. */
    public abstract static class SimpleCallback extends Callback {
        private final int mDefaultDragDirs;
        private final int mDefaultSwipeDirs;

        public SimpleCallback(int dragDirs, int swipeDirs) {
            mDefaultDragDirs = dragDirs;
            mDefaultSwipeDirs = swipeDirs;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            return makeMovementFlags(mDefaultDragDirs, mDefaultSwipeDirs);
        }
    }
}
