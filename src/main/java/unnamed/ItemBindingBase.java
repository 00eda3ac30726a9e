/*
 * Wraps the recycler_item_menu_action layout for data binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and bind attaches to a view already inflated
 * from it; each casts to this type. The row's one variable, a MenuAction, goes in through the
 * abstract setItem, and getItem only returns the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.MenuAction;

/**
 * Binding of one action row of the popup menu: its icon and title.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final ImageView imageview;
    public final TextView textview;

    /**
     * Protected so the concrete binding's setItem can store it.
     */
    protected MenuAction mItem;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageview, TextView textview) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.textview = textview;
    }

    public abstract void setItem(MenuAction item);

    public MenuAction getItem() {
        return mItem;
    }

    /**
     * Passes a null binding component, so the default one is used.
     */
    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_menu_action, root, attachToRoot, component);
    }

    public static ItemBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemBindingBase bind(View view) {
        return (ItemBindingBase) ViewDataBinding.bind(null, view, R.layout.recycler_item_menu_action);
    }
}
