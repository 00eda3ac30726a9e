// Stand-in for Google flexbox-layout's FlexboxLayoutManager (3.0.0): places a RecyclerView's items
// in rows, left to right, wrapping to a new row when one is full (flexWrap WRAP) and spacing each
// row per justifyContent. Items sit at the top of their row. Column directions are laid out as rows.
// Values: flexDirection ROW=0 ROW_REVERSE=1 COLUMN=2 COLUMN_REVERSE=3; flexWrap NOWRAP=0 WRAP=1
// WRAP_REVERSE=2; justifyContent FLEX_START=0 FLEX_END=1 CENTER=2 SPACE_BETWEEN=3 SPACE_AROUND=4
// SPACE_EVENLY=5.
package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {
    private int mFlexDirection = 0;
    private int mFlexWrap = 1;
    private int mJustifyContent = 0;

    /** Rows of the last measure: first child index, child count, used width, top, height. */
    private final ArrayList<int[]> mLines = new ArrayList<>();

    public FlexboxLayoutManager(Context context) {
    }

    public void setFlexDirection(int flexDirection) {
        if (mFlexDirection != flexDirection) {
            mFlexDirection = flexDirection;
            requestLayout();
        }
    }

    public void setFlexWrap(int flexWrap) {
        // The library throws UnsupportedOperationException for WRAP_REVERSE (2); this stub accepts
        // it and wraps rows as it does for WRAP.
        if (mFlexWrap != flexWrap) {
            mFlexWrap = flexWrap;
            requestLayout();
        }
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Vertical scrolling is reported, but scrollVerticallyBy is not overridden, so RecyclerView's
     * default returns 0 and the list never moves, unlike the library's manager.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : Math.max(0, widthSize - horizontalPadding);
        Rect insets = new Rect();
        mLines.clear();
        int[] line = null;
        int top = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            calculateItemDecorationsForChild(child, insets);
            int horizontalUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int verticalUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            child.measure(
                    getChildMeasureSpec(widthSize, widthMode, horizontalPadding + horizontalUsed, lp.width, false),
                    getChildMeasureSpec(heightSize, heightMode, verticalPadding + verticalUsed, lp.height, true));
            int w = child.getMeasuredWidth() + horizontalUsed;
            int h = child.getMeasuredHeight() + verticalUsed;
            boolean wrap = mFlexWrap != 0 && line != null && line[1] > 0 && (long) line[2] + w > available;
            if (line == null || wrap) {
                if (line != null) {
                    top += line[4];
                }
                line = new int[]{i, 0, 0, top, 0};
                mLines.add(line);
            }
            line[1]++;
            line[2] += w;
            line[4] = Math.max(line[4], h);
            widest = Math.max(widest, line[2]);
        }
        if (line != null) {
            top += line[4];
        }
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : widest + horizontalPadding;
        if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }
        int height = top + verticalPadding;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Only views that are already attached get placed, because nothing is fetched from the
     * recycler, whereas the library fills the visible area from the adapter.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int inner = Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
        Rect insets = new Rect();
        for (int[] line : mLines) {
            int count = line[1];
            int free = Math.max(0, inner - line[2]);
            float start;
            float gap = 0;
            switch (mJustifyContent) {
                case 1: // FLEX_END
                    start = free;
                    break;
                case 2: // CENTER
                    start = free / 2f;
                    break;
                case 3: // SPACE_BETWEEN
                    start = 0;
                    gap = count > 1 ? free / (float) (count - 1) : 0;
                    break;
                case 4: // SPACE_AROUND
                    gap = count > 0 ? free / (float) count : 0;
                    start = gap / 2f;
                    break;
                case 5: // SPACE_EVENLY
                    gap = free / (float) (count + 1);
                    start = gap;
                    break;
                default: // FLEX_START
                    start = 0;
                    break;
            }
            float x = getPaddingLeft() + start;
            for (int i = line[0]; i < line[0] + count && i < getChildCount(); i++) {
                View child = getChildAt(i);
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                calculateItemDecorationsForChild(child, insets);
                int left = Math.round(x) + insets.left + lp.leftMargin;
                int topEdge = getPaddingTop() + line[3] + insets.top + lp.topMargin;
                child.layout(left, topEdge, left + child.getMeasuredWidth(), topEdge + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin + gap;
            }
        }
    }
}
