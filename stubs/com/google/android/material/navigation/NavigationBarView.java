// Stand-in for Material's NavigationBarView (base of BottomNavigationView): a horizontal row with
// one clickable item (icon above title) per visible item of its menu, read from the layout's
// app:menu resource or inflateMenu. Clicking an item, or setSelectedItemId, asks the
// OnItemSelectedListener and checks the item when the listener accepts it. Changes made
// directly to the menu's items (icon, title, checked, visible) show on the next layout or draw.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class NavigationBarView extends LinearLayout {
    /**
     * Label colors are fixed here, while Material takes them from itemTextColor or the theme.
     */
    private static final int CHECKED_TEXT_COLOR = 0xDE000000;
    private static final int UNCHECKED_TEXT_COLOR = 0x8A000000;
    private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
    private static final int[] EMPTY_STATE = {};

    /** Called when an item is picked; answering false leaves the item unchecked. */
    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private final List<MenuItem> shownItems = new ArrayList<>();
    private final List<TextView> itemViews = new ArrayList<>();
    private OnItemSelectedListener selectedListener;
    /**
     * This is null by default, so icons keep their own colors until a tint is set, whereas
     * Material tints them by default with a state list taken from the theme.
     */
    private ColorStateList itemIconTintList;
    private final int iconSize;

    public NavigationBarView(Context context) {
        this(context, null);
    }

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        iconSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // A PopupMenu's menu is the framework's own Menu implementation.
        menu = new PopupMenu(context, this).getMenu();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("menu".equals(attrs.getAttributeName(i))) {
                    int menuRes = attrs.getAttributeResourceValue(i, 0);
                    if (menuRes != 0) {
                        inflateMenu(menuRes);
                    }
                }
            }
        }
    }

    public void inflateMenu(int resId) {
        // Any number of items is accepted here, while Material's BottomNavigationView throws
        // IllegalArgumentException when its menu has more than five items.
        new MenuInflater(getContext()).inflate(resId, menu);
        for (int i = 0; i < menu.size(); i++) {
            menu.setGroupCheckable(menu.getItem(i).getGroupId(), true, true);
        }
        if (menu.size() > 0 && getSelectedItemId() == View.NO_ID) {
            menu.getItem(0).setChecked(true);
        }
        syncItems();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        selectedListener = listener;
    }

    /** Selects the item as a click on it would. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    public int getSelectedItemId() {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i).getItemId();
            }
        }
        return View.NO_ID;
    }

    /** Tint for the item icons by checked state; null shows the icons' own colors. */
    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
        syncItems();
    }

    private void select(MenuItem item) {
        if (selectedListener != null && !selectedListener.onNavigationItemSelected(item)) {
            return;
        }
        item.setChecked(true);
        syncItems();
    }

    /** Rebuilds the item views when the visible items changed, else updates them in place. */
    private void syncItems() {
        List<MenuItem> visible = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                visible.add(menu.getItem(i));
            }
        }
        if (!visible.equals(shownItems)) {
            shownItems.clear();
            shownItems.addAll(visible);
            for (TextView view : itemViews) {
                removeView(view);
            }
            itemViews.clear();
            for (final MenuItem item : visible) {
                TextView view = new TextView(getContext());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                // Every item always shows its label, while Material's default labeling shows only
                // the selected item's label once there are more than three items.
                view.setSingleLine(true);
                view.setClickable(true);
                view.setOnClickListener(v -> select(item));
                addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
                itemViews.add(view);
            }
        }
        for (int i = 0; i < shownItems.size(); i++) {
            MenuItem item = shownItems.get(i);
            TextView view = itemViews.get(i);
            boolean checked = item.isChecked();
            if (!String.valueOf(item.getTitle()).contentEquals(view.getText())) {
                view.setText(item.getTitle());
            }
            int textColor = checked ? CHECKED_TEXT_COLOR : UNCHECKED_TEXT_COLOR;
            if (view.getCurrentTextColor() != textColor) {
                view.setTextColor(textColor);
            }
            view.setSelected(checked);
            Drawable icon = item.getIcon();
            Drawable current = view.getCompoundDrawables()[1];
            boolean stateChanged = !Boolean.valueOf(checked).equals(view.getTag());
            if (current != icon || (icon != null && itemIconTintList != null && stateChanged)) {
                if (icon != null) {
                    if (itemIconTintList != null) {
                        icon = icon.mutate();
                        icon.setTint(itemIconTintList.getColorForState(checked ? CHECKED_STATE : EMPTY_STATE,
                                itemIconTintList.getDefaultColor()));
                    }
                    icon.setBounds(0, 0, iconSize, iconSize);
                }
                view.setCompoundDrawables(null, icon, null, null);
            }
            view.setTag(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        syncItems();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(android.graphics.Canvas canvas) {
        syncItems();
        super.dispatchDraw(canvas);
    }
}
