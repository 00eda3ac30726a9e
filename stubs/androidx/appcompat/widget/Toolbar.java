// Stand-in for androidx.appcompat's Toolbar: the framework Toolbar. An action item shown "withText" shows its title
// beside its icon at any width (the framework shows the icon alone below 480dp): its view is put in expanded format
// before each measure. The framework chose which "ifRoom" items fit (half the bar) by their icons alone, so while the
// widened menu takes more than half the bar, its last ifRoom item goes to the overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.ActionMenuView;

import com.android.internal.view.menu.ActionMenuItemView;
import com.android.internal.view.menu.MenuItemImpl;

import java.util.ArrayList;
import java.util.List;

public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ActionMenuView menu = null;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ActionMenuView) {
                menu = (ActionMenuView) getChildAt(i);
            }
        }
        // Collected first: a change of format rebuilds the menu's item views.
        List<MenuItemImpl> items = new ArrayList<>();
        List<ActionMenuItemView> withText = new ArrayList<>();
        for (int i = 0; menu != null && i < menu.getChildCount(); i++) {
            if (menu.getChildAt(i) instanceof ActionMenuItemView) {
                ActionMenuItemView view = (ActionMenuItemView) menu.getChildAt(i);
                if (view.getItemData() != null) {
                    items.add(view.getItemData());
                    if (view.getItemData().showsTextAsAction()) {
                        withText.add(view);
                    }
                }
            }
        }
        for (ActionMenuItemView view : withText) {
            view.setExpandedFormat(true);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!withText.isEmpty() && menu.getMeasuredWidth() > getMeasuredWidth() / 2) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).requestsActionButton()) {
                    items.get(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
                    onMeasure(widthMeasureSpec, heightMeasureSpec);
                    return;
                }
            }
        }
    }
}
