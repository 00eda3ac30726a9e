/*
 * Exposes the web-search menu row's icon, title, container and toggle as fields, and holds two
 * bound values, the MenuAction shown and whether its toggle is checked. The setters are abstract
 * and the getters read mItem and mIsChecked, which start null. Each inflate overload ends in the
 * four-argument one with recycler_item_menu_web_search; bind wraps a view already inflated from
 * that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.MenuAction;

/**
 * Binding of the web-search row of the popup menu: icon, title and its on/off toggle.
 */
public abstract class MenuBindingBase extends ViewDataBinding {
    public final ImageView imageview;
    public final RelativeLayout layoutView;
    public final TextView textview;
    public final ToggleButton toggleEnable;

    protected MenuAction mItem;
    protected Boolean mIsChecked;

    protected MenuBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageview, RelativeLayout layoutView, TextView textview, ToggleButton toggleEnable) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.layoutView = layoutView;
        this.textview = textview;
        this.toggleEnable = toggleEnable;
    }

    /**
     * getItem returns mItem as stored, so it stays null until a value is set.
     */
    public abstract void setItem(MenuAction item);

    public MenuAction getItem() {
        return mItem;
    }

    public abstract void setIsChecked(Boolean isChecked);

    public Boolean getIsChecked() {
        return mIsChecked;
    }

    public static MenuBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every other overload ends here, passing a null component.
     */
    public static MenuBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MenuBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_menu_web_search, root, attachToRoot, component);
    }

    /**
     * No parent and attach false: the row stays detached until the list adds it.
     */
    public static MenuBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MenuBindingBase bind(View view) {
        return (MenuBindingBase) ViewDataBinding.bind(null, view, R.layout.recycler_item_menu_web_search);
    }
}
