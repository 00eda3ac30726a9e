/*
 * Binds the popup menu's title row, whose only bound value is the title string kept in mTitle; the
 * row exposes no views as fields. The setter is abstract and getTitle reads mTitle back, null
 * until set. The inflate overloads all end with recycler_item_menu_title, and bind wraps a view
 * already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of the title row at the top of the popup menu.
 */
public abstract class MenuHeaderItemBinding extends ViewDataBinding {
    protected String mTitle;

    protected MenuHeaderItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public static MenuHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The other two inflate overloads pass a null component to this one.
     */
    public static MenuHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MenuHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_menu_title, root, attachToRoot, component);
    }

    public static MenuHeaderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static MenuHeaderItemBinding bind(View view) {
        return (MenuHeaderItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_menu_title);
    }
}
