// Stand-in for Material's TabLayout: a row of equal-width, clickable tab labels with an indicator
// bar under the selected (or scrolled-to) tab. Selecting a tab tells the OnTabSelectedListeners
// in selectedListeners. Reads app:tabTextColor, app:tabSelectedTextColor and
// app:tabIndicatorColor from the layout by name.
package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This stub is a plain LinearLayout that never scrolls and gives every tab equal width, where
 * Material's TabLayout is a HorizontalScrollView, and its indicator jumps to a newly selected tab
 * instead of animating there.
 */
public class TabLayout extends LinearLayout {
    /** Tells of tab selection changes. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** The listeners told of selection changes (TabLayoutMediator adds its own here). */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    /** The scroll state of the ViewPager2 this layout follows, set by TabLayoutMediator's callback. */
    public int viewPagerScrollState;

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab selectedTab;
    private float indicatorPosition = -1f;
    /**
     * These defaults are fixed, while Material takes unset tab text colors from the theme's text
     * appearance.
     */
    private int textColor = 0x8A000000;
    private int selectedTextColor = 0xDE000000;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(0xFF000000);
        indicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int attrId = attrs.getAttributeNameResource(i);
                // Only these attributes written directly on the element are read, so values set
                // through a style or theme are not, and for a color state list only its default
                // color is kept.
                if (attrId == 0 || !(name.equals("tabTextColor") || name.equals("tabSelectedTextColor")
                        || name.equals("tabIndicatorColor"))) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrId});
                int color = a.getColor(0, 0);
                a.recycle();
                if (name.equals("tabTextColor")) {
                    textColor = color;
                } else if (name.equals("tabSelectedTextColor")) {
                    selectedTextColor = color;
                } else {
                    indicatorPaint.setColor(color);
                }
            }
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    /**
     * There is no check that the tab came from this layout's newTab, while Material throws
     * IllegalArgumentException for a tab that belongs to another TabLayout.
     */
    public void addTab(Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tab.updateView();
        if (setSelected) {
            tab.select();
        }
    }

    public void removeAllTabs() {
        for (Tab tab : tabs) {
            removeView(tab.view);
            tab.position = -1;
        }
        tabs.clear();
        selectedTab = null;
        indicatorPosition = -1f;
        invalidate();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void selectTab(Tab tab) {
        selectTab(tab, true);
    }

    /** Selects tab (null: none), moving the indicator to it when updateIndicator. */
    public void selectTab(Tab tab, boolean updateIndicator) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                    selectedListeners.get(i).onTabReselected(tab);
                }
            }
            return;
        }
        if (updateIndicator && tab != null) {
            indicatorPosition = tab.position;
            invalidate();
        }
        if (current != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabUnselected(current);
            }
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            t.updateView();
        }
        if (tab != null) {
            for (int i = selectedListeners.size() - 1; i >= 0; i--) {
                selectedListeners.get(i).onTabSelected(tab);
            }
        }
    }

    /** Moves the indicator to position + positionOffset (a pager scroll between two pages). */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedTabView,
            boolean updateIndicatorPosition, boolean alsoUpdateIndicator) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (updateIndicatorPosition) {
            indicatorPosition = position + positionOffset;
            invalidate();
        }
        if (updateSelectedTabView) {
            int shown = Math.round(position + positionOffset);
            for (Tab t : tabs) {
                t.view.setSelected(t.position == shown);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorPosition < 0 || tabs.isEmpty()) {
            return;
        }
        int index = Math.min((int) indicatorPosition, tabs.size() - 1);
        float fraction = indicatorPosition - index;
        View from = tabs.get(index).view;
        View to = index + 1 < tabs.size() ? tabs.get(index + 1).view : from;
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * fraction;
        float right = from.getRight() + (to.getRight() - from.getRight()) * fraction;
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }

    /** One tab: its label view and text. */
    public static class Tab {
        private final TabLayout parent;
        final TextView view;
        int position = -1;
        private CharSequence text;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setClickable(true);
            int pad = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics()));
            view.setPadding(pad, pad, pad, pad);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            updateView();
            return this;
        }

        public Tab setText(int resId) {
            return setText(parent.getResources().getText(resId));
        }

        public CharSequence getText() {
            return text;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            // A tab that is not in a layout, because it was never added or was removed by
            // removeAllTabs, is silently ignored here, while Material throws
            // IllegalArgumentException for a tab with no parent.
            if (position >= 0) {
                parent.selectTab(this);
            }
        }

        void updateView() {
            view.setText(text);
            boolean selected = isSelected();
            view.setSelected(selected);
            view.setTextColor(selected ? parent.selectedTextColor : parent.textColor);
        }
    }
}
