// Stand-in for androidx.constraintlayout's ConstraintLayout: a ViewGroup that places each child
// by its layout_constraint{Start,End,Left,Right,Top,Bottom}_to{...}Of anchors (the parent or a
// sibling id), its margins and its bias; 0dp (match constraint) fills the space between both
// anchors, and layout_constraintDimensionRatio sets a 0dp side from the other. The attributes are
// read by name, so the app's own attr declarations serve. Not handled: chains (chained views
// line up after one another), barriers, guidelines, gone margins, percent sizes.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ConstraintLayout extends ViewGroup {
    private static final int UNKNOWN = Integer.MIN_VALUE;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Resolved edges of each child in the last solve, in this layout's coordinates.
    private int[] lefts = new int[0];
    private int[] rights = new int[0];
    private int[] tops = new int[0];
    private int[] bottoms = new int[0];

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        lefts = new int[count];
        rights = new int[count];
        tops = new int[count];
        bottoms = new int[count];
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int maxInnerWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : Math.max(0, widthSize - padH);
        int maxInnerHeight = heightMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE / 4 : Math.max(0, heightSize - padV);

        // First measure: every child at its wrap size (within this layout's space).
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(wrapSpec(lp.width, maxInnerWidth, lp.leftMargin + lp.rightMargin, widthMode == MeasureSpec.EXACTLY),
                    wrapSpec(lp.height, maxInnerHeight, lp.topMargin + lp.bottomMargin, heightMode == MeasureSpec.EXACTLY));
        }

        // Horizontal: a wrap_content layout first finds its content width.
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            solve(true, UNKNOWN);
            width = Math.min(contentExtent(true) + getPaddingRight(), widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
            width = Math.max(width, getSuggestedMinimumWidth());
        }
        solve(true, width);
        // Children whose width now follows from their anchors (or the parent) are measured at it.
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = rights[i] - lefts[i];
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, w), MeasureSpec.EXACTLY),
                    wrapSpec(lp.height, maxInnerHeight, lp.topMargin + lp.bottomMargin, heightMode == MeasureSpec.EXACTLY));
        }

        // Vertical, the same way.
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            solve(false, UNKNOWN);
            height = Math.min(contentExtent(false) + getPaddingBottom(), heightMode == MeasureSpec.AT_MOST ? heightSize : Integer.MAX_VALUE);
            height = Math.max(height, getSuggestedMinimumHeight());
        }
        solve(false, height);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, rights[i] - lefts[i]), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, bottoms[i] - tops[i]), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    /** A child's first measure spec: its fixed size, or its wrap size within the space given. */
    private static int wrapSpec(int size, int max, int margins, boolean parentExact) {
        if (size > 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        int avail = Math.max(0, max - margins);
        if (size == LayoutParams.MATCH_PARENT && parentExact) {
            return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(avail, MeasureSpec.AT_MOST);
    }

    /** The farthest end edge (plus margin) of the visible children, for a wrap_content size. */
    private int contentExtent(boolean horizontal) {
        int extent = horizontal ? getPaddingLeft() : getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int end = horizontal ? rights[i] + lp.rightMargin : bottoms[i] + lp.bottomMargin;
            extent = Math.max(extent, end);
        }
        return extent;
    }

    /**
     * Resolves the start and end edge of every child along one axis. parentSize UNKNOWN means the
     * layout wraps its content, so anchors on the parent's far edge are left out.
     */
    private void solve(boolean horizontal, int parentSize) {
        int count = getChildCount();
        int[] starts = horizontal ? lefts : tops;
        int[] ends = horizontal ? rights : bottoms;
        boolean[] done = new boolean[count];
        int parentStart = horizontal ? getPaddingLeft() : getPaddingTop();
        int parentEnd = parentSize == UNKNOWN ? UNKNOWN
                : parentSize - (horizontal ? getPaddingRight() : getPaddingBottom());
        int remaining = count;
        boolean force = false;
        while (remaining > 0) {
            boolean progress = false;
            for (int i = 0; i < count; i++) {
                if (done[i]) {
                    continue;
                }
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int startAnchor = horizontal
                        ? (lp.leftToLeft != LayoutParams.UNSET ? anchor(lp.leftToLeft, true, parentStart, parentEnd, done, starts, ends)
                                : anchor(lp.leftToRight, false, parentStart, parentEnd, done, starts, ends))
                        : (lp.topToTop != LayoutParams.UNSET ? anchor(lp.topToTop, true, parentStart, parentEnd, done, starts, ends)
                                : anchor(lp.topToBottom, false, parentStart, parentEnd, done, starts, ends));
                int endAnchor = horizontal
                        ? (lp.rightToRight != LayoutParams.UNSET ? anchor(lp.rightToRight, false, parentStart, parentEnd, done, starts, ends)
                                : anchor(lp.rightToLeft, true, parentStart, parentEnd, done, starts, ends))
                        : (lp.bottomToBottom != LayoutParams.UNSET ? anchor(lp.bottomToBottom, false, parentStart, parentEnd, done, starts, ends)
                                : anchor(lp.bottomToTop, true, parentStart, parentEnd, done, starts, ends));
                boolean waiting = (startAnchor == WAIT || endAnchor == WAIT);
                if (waiting && !force) {
                    continue;
                }
                if (startAnchor == WAIT) {
                    startAnchor = UNKNOWN;
                }
                if (endAnchor == WAIT) {
                    endAnchor = UNKNOWN;
                }
                place(child, lp, horizontal, startAnchor, endAnchor, parentStart, parentEnd, starts, ends, i);
                done[i] = true;
                remaining--;
                progress = true;
            }
            // Views waiting on each other (chains) are placed from whichever anchors are known.
            force = !progress;
        }
    }

    private static final int WAIT = Integer.MIN_VALUE + 1;

    /**
     * The coordinate of an anchor: the parent's or a sibling's start or end edge. useStartEdge
     * picks the target's start edge. UNKNOWN when there is no usable anchor, WAIT while the
     * sibling is not placed yet.
     */
    private int anchor(int target, boolean useStartEdge, int parentStart, int parentEnd, boolean[] done,
            int[] starts, int[] ends) {
        if (target == LayoutParams.UNSET) {
            return UNKNOWN;
        }
        if (target == LayoutParams.PARENT_ID) {
            return useStartEdge ? parentStart : parentEnd;
        }
        for (int j = 0; j < getChildCount(); j++) {
            if (getChildAt(j).getId() == target) {
                if (!done[j]) {
                    return WAIT;
                }
                return useStartEdge ? starts[j] : ends[j];
            }
        }
        return UNKNOWN;
    }

    private void place(View child, LayoutParams lp, boolean horizontal, int startAnchor, int endAnchor,
            int parentStart, int parentEnd, int[] starts, int[] ends, int index) {
        boolean gone = child.getVisibility() == GONE;
        int marginStart = gone ? 0 : (horizontal ? lp.leftMargin : lp.topMargin);
        int marginEnd = gone ? 0 : (horizontal ? lp.rightMargin : lp.bottomMargin);
        int layoutSize = horizontal ? lp.width : lp.height;
        float bias = horizontal ? lp.horizontalBias : lp.verticalBias;
        int measured = gone ? 0 : (horizontal ? child.getMeasuredWidth() : child.getMeasuredHeight());

        int size;
        if (gone) {
            size = 0;
        } else if (layoutSize == LayoutParams.MATCH_PARENT && parentEnd != UNKNOWN) {
            size = parentEnd - parentStart - marginStart - marginEnd;
            startAnchor = parentStart;
            endAnchor = parentEnd;
        } else if (layoutSize == LayoutParams.MATCH_CONSTRAINT && startAnchor != UNKNOWN && endAnchor != UNKNOWN) {
            size = endAnchor - startAnchor - marginStart - marginEnd;
        } else if (layoutSize == LayoutParams.MATCH_CONSTRAINT && !horizontal && lp.ratio > 0
                && rights[index] > lefts[index]) {
            size = Math.round((rights[index] - lefts[index]) / lp.ratio);
        } else {
            size = measured;
            boolean constrained = horizontal ? lp.constrainedWidth : lp.constrainedHeight;
            if (constrained && startAnchor != UNKNOWN && endAnchor != UNKNOWN) {
                size = Math.min(size, endAnchor - startAnchor - marginStart - marginEnd);
            }
        }
        // A width is taken from the ratio only when layout_height is a fixed size; the library
        // also derives it from a wrap_content or constrained height.
        if (horizontal && !gone && layoutSize == LayoutParams.MATCH_CONSTRAINT && lp.ratio > 0
                && lp.height > 0 && !(startAnchor != UNKNOWN && endAnchor != UNKNOWN)) {
            size = Math.round(lp.height * lp.ratio);
        }
        size = Math.max(0, size);

        int start;
        if (startAnchor != UNKNOWN && endAnchor != UNKNOWN) {
            int free = endAnchor - marginEnd - (startAnchor + marginStart) - size;
            start = startAnchor + marginStart + Math.round(free * bias);
        } else if (startAnchor != UNKNOWN) {
            start = startAnchor + marginStart;
        } else if (endAnchor != UNKNOWN) {
            start = endAnchor - marginEnd - size;
        } else {
            start = parentStart + marginStart;
        }
        starts[index] = start;
        ends[index] = start + size;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount() && i < lefts.length; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(lefts[i], tops[i], lefts[i] + child.getMeasuredWidth(), tops[i] + child.getMeasuredHeight());
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    /** A child's anchors (UNSET, PARENT_ID or a sibling id), biases and ratio. */
    public static class LayoutParams extends MarginLayoutParams {
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;
        public static final int MATCH_CONSTRAINT = 0;

        public int leftToLeft = UNSET;
        public int leftToRight = UNSET;
        public int rightToLeft = UNSET;
        public int rightToRight = UNSET;
        public int topToTop = UNSET;
        public int topToBottom = UNSET;
        public int bottomToTop = UNSET;
        public int bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public boolean constrainedWidth;
        public boolean constrainedHeight;
        /** width / height from layout_constraintDimensionRatio, 0 when none. */
        float ratio;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        /**
         * Copies only the size and margins, so a ConstraintLayout.LayoutParams passed here loses
         * its anchors, biases and ratio; the library has a LayoutParams(LayoutParams) constructor
         * that copies them.
         */
        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.startsWith("layout_constrain")) {
                    continue;
                }
                switch (name) {
                    case "layout_constraintLeft_toLeftOf":
                    // Start and End are stored as Left and Right whatever the layout direction,
                    // whereas the library swaps them in a right-to-left layout.
                    case "layout_constraintStart_toStartOf":
                        leftToLeft = target(attrs, i);
                        break;
                    case "layout_constraintLeft_toRightOf":
                    case "layout_constraintStart_toEndOf":
                        leftToRight = target(attrs, i);
                        break;
                    case "layout_constraintRight_toLeftOf":
                    case "layout_constraintEnd_toStartOf":
                        rightToLeft = target(attrs, i);
                        break;
                    case "layout_constraintRight_toRightOf":
                    case "layout_constraintEnd_toEndOf":
                        rightToRight = target(attrs, i);
                        break;
                    case "layout_constraintTop_toTopOf":
                        topToTop = target(attrs, i);
                        break;
                    case "layout_constraintTop_toBottomOf":
                        topToBottom = target(attrs, i);
                        break;
                    case "layout_constraintBottom_toTopOf":
                        bottomToTop = target(attrs, i);
                        break;
                    case "layout_constraintBottom_toBottomOf":
                        bottomToBottom = target(attrs, i);
                        break;
                    case "layout_constraintBaseline_toBaselineOf":
                        // Approximated: centred on the target vertically.
                        topToTop = target(attrs, i);
                        bottomToBottom = topToTop;
                        break;
                    case "layout_constraintHorizontal_bias":
                        horizontalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        break;
                    case "layout_constraintVertical_bias":
                        verticalBias = attrs.getAttributeFloatValue(i, 0.5f);
                        break;
                    case "layout_constrainedWidth":
                        constrainedWidth = attrs.getAttributeBooleanValue(i, false);
                        break;
                    case "layout_constrainedHeight":
                        constrainedHeight = attrs.getAttributeBooleanValue(i, false);
                        break;
                    case "layout_constraintDimensionRatio":
                        ratio = parseRatio(attrs.getAttributeValue(i));
                        break;
                    // Other constraint attributes are dropped here, such as circular positioning,
                    // min and max sizes, chain styles and layout_constraintWidth_default, which
                    // the library honours.
                    default:
                        break;
                }
            }
        }

        /** "parent" (compiled to the enum value 0) or an @id reference. */
        private static int target(AttributeSet attrs, int i) {
            int id = attrs.getAttributeResourceValue(i, 0);
            if (id != 0) {
                return id;
            }
            String value = attrs.getAttributeValue(i);
            if (value == null || "parent".equals(value) || "0".equals(value)) {
                return PARENT_ID;
            }
            return attrs.getAttributeIntValue(i, PARENT_ID);
        }

        /** "16:9", "H,16:9" or "1.5" as width / height. */
        private static float parseRatio(String value) {
            if (value == null) {
                return 0f;
            }
            String v = value.trim();
            int comma = v.indexOf(',');
            if (comma >= 0) {
                // The W or H before the comma is thrown away, while the library uses it to choose
                // which side the ratio computes.
                v = v.substring(comma + 1);
            }
            try {
                int colon = v.indexOf(':');
                if (colon >= 0) {
                    float w = Float.parseFloat(v.substring(0, colon));
                    float h = Float.parseFloat(v.substring(colon + 1));
                    return w > 0 && h > 0 ? w / h : 0f;
                }
                return Float.parseFloat(v);
            } catch (NumberFormatException e) {
                return 0f;
            }
        }
    }
}
