/*
 * Declares a menu row with an ImageView and a TextView, plus a bindable MenuAction item for a
 * subclass to show through setItem. The static methods inflate or bind one fixed layout constant
 * through ViewDataBinding, and the short forms pass a null component.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    public final android.widget.TextView textview;
    /**
     * Null until a subclass's setItem stores a value; getItem returns it unchanged.
     */
    @Bindable
    protected solmenia.app.chatgpt.model.MenuAction mItem;

    public MenuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageview
        , android.widget.TextView textview
    ) {
        // The two views are stored in parameter order, image first.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.textview = textview;
    }

    /**
     * Left to the subclass, which is expected to store the item and schedule a rebind.
     */
    public abstract void setItem(@Nullable solmenia.app.chatgpt.model.MenuAction Item);
    @Nullable
    public solmenia.app.chatgpt.model.MenuAction getItem() {
        // May return null before any item is set.
        return mItem;
    }
    @NonNull
    public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null);
    }
    @NonNull
    public static MenuItemBindingBase bind(@NonNull View view) {
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The same constant is used by every inflate and bind form here.
        return ViewDataBinding.inflateInternal(inflater, 2131427493, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static MenuItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131427493, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MenuItemBindingBase bind(@NonNull View view, @Nullable Object component) {
        // The cast throws if the view was bound by a different binding class.
        return (MenuItemBindingBase)bind(component, view, 2131427493);
    }
}
