// Stand-in for androidx.recyclerview's LinearLayoutManager: lays every item out in one line,
// vertically (default) or horizontally, honouring item margins and decoration offsets; scrolls to
// positions (with an offset) and reports the first visible position. Reverse layout is not
// applied (callers pass false).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    int mOrientation;
    boolean mReverseLayout;
    /** Decorated-box origin of each child (content coordinates, padding included). */
    private int[] mChildX = new int[0];
    private int[] mChildY = new int[0];

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    /** Cells across the line direction (1 here, the span count in a grid). */
    int getSpanCountForLayout() {
        return 1;
    }

    /** Cells the item at {@code position} takes (1 here, the span size in a grid). */
    int getSpanSizeForLayout(int position) {
        return 1;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical = mOrientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossMode = MeasureSpec.getMode(crossSpec);
        int crossSpecSize = MeasureSpec.getSize(crossSpec);
        int mainMode = MeasureSpec.getMode(mainSpec);
        int mainSpecSize = MeasureSpec.getSize(mainSpec);
        int crossPadStart = vertical ? getPaddingLeft() : getPaddingTop();
        int crossPad = crossPadStart + (vertical ? getPaddingRight() : getPaddingBottom());
        int mainPadStart = vertical ? getPaddingTop() : getPaddingLeft();
        int mainPad = mainPadStart + (vertical ? getPaddingBottom() : getPaddingRight());
        int crossAvail = Math.max(0, crossSpecSize - crossPad);
        int spans = Math.max(1, getSpanCountForLayout());
        int n = getChildCount();
        Rect insets = new Rect();

        // Cross size of the whole line: the given size, or (when free) the widest item's.
        int total;
        if (crossMode == MeasureSpec.EXACTLY) {
            total = crossAvail;
        } else {
            int maxCell = 0;
            int guess = crossMode == MeasureSpec.AT_MOST ? crossAvail / spans : 0;
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                measureChild(child, vertical, guess, crossMode, mainSpecSize, mainMode, insets);
                maxCell = Math.max(maxCell, crossOf(child, vertical, insets));
            }
            total = maxCell * spans;
            if (crossMode == MeasureSpec.AT_MOST) {
                total = Math.min(total, crossAvail);
            }
        }
        int[] borders = new int[spans + 1];
        for (int i = 0; i <= spans; i++) {
            borders[i] = i * total / spans;
        }

        if (mChildX.length < n) {
            mChildX = new int[n];
            mChildY = new int[n];
        }
        int main = 0;
        int rowMain = 0;
        int used = 0;
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
            int position = holder != null ? holder.mPosition : i;
            int size = Math.max(1, Math.min(spans, getSpanSizeForLayout(position)));
            if (used + size > spans) {
                main += rowMain;
                rowMain = 0;
                used = 0;
            }
            int cell = borders[used + size] - borders[used];
            measureChild(child, vertical, cell, MeasureSpec.EXACTLY, mainSpecSize, mainMode, insets);
            int cross = crossPadStart + borders[used];
            int mainStart = mainPadStart + main;
            mChildX[i] = vertical ? cross : mainStart;
            mChildY[i] = vertical ? mainStart : cross;
            rowMain = Math.max(rowMain, mainOf(child, vertical, insets));
            used += size;
        }
        main += rowMain;

        int crossMeasured = crossMode == MeasureSpec.EXACTLY ? crossSpecSize : total + crossPad;
        if (crossMode == MeasureSpec.AT_MOST) {
            crossMeasured = Math.min(crossMeasured, crossSpecSize);
        }
        int mainMeasured = main + mainPad;
        if (mainMode == MeasureSpec.EXACTLY) {
            mainMeasured = mainSpecSize;
        } else if (mainMode == MeasureSpec.AT_MOST) {
            mainMeasured = Math.min(mainMeasured, mainSpecSize);
        }
        setMeasuredDimension(vertical ? crossMeasured : mainMeasured, vertical ? mainMeasured : crossMeasured);
    }

    private void measureChild(View child, boolean vertical, int crossSize, int crossMode, int mainSize,
                              int mainMode, Rect insets) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        calculateItemDecorationsForChild(child, insets);
        int horizontalUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
        int verticalUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
        int widthSpec;
        int heightSpec;
        if (vertical) {
            widthSpec = getChildMeasureSpec(crossSize, crossMode, horizontalUsed, lp.width, false);
            heightSpec = getChildMeasureSpec(mainSize, mainMode, verticalUsed + getPaddingTop() + getPaddingBottom(), lp.height, true);
        } else {
            widthSpec = getChildMeasureSpec(mainSize, mainMode, horizontalUsed + getPaddingLeft() + getPaddingRight(), lp.width, true);
            heightSpec = getChildMeasureSpec(crossSize, crossMode, verticalUsed, lp.height, false);
        }
        child.measure(widthSpec, heightSpec);
    }

    private static int crossOf(View child, boolean vertical, Rect insets) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return vertical ? child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin
                : child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
    }

    private static int mainOf(View child, boolean vertical, Rect insets) {
        return crossOf(child, !vertical, insets);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Rect insets = new Rect();
        int n = Math.min(getChildCount(), mChildX.length);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, insets);
            int left = mChildX[i] + insets.left + lp.leftMargin;
            int top = mChildY[i] + insets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    /** Scrolls so the item's start sits {@code offset} pixels from the list's start (padding edge). */
    public void scrollToPositionWithOffset(int position, int offset) {
        requestScrollTo(position, true, offset);
    }

    /** Adapter position of the first item that is at least partly visible, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        RecyclerView rv = mRecyclerView;
        if (rv == null || !rv.mLaidOut) {
            return RecyclerView.NO_POSITION;
        }
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (rv.isChildVisible(child)) {
                RecyclerView.ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
                return holder != null ? holder.mPosition : RecyclerView.NO_POSITION;
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
