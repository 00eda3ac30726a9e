package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

/**
 * Abstract binding for a layout with a single title text view.
 */
public abstract class TitleTextBinding2 extends androidx.databinding.ViewDataBinding {

    public TitleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textview = textview;
    }

    // field entities
    @androidx.annotation.NonNull
    public final android.widget.TextView textview;

    /**
     * Binds the view hierarchy rooted at {@code root}. The binding will be set to {@code root}
     * with its tag retrieved from the View.
     *
     */
    @androidx.annotation.NonNull
    public static TitleTextBinding2 bind(@androidx.annotation.NonNull View root) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return bind(root, /* bindingComponent = */ null);
    }

    @androidx.annotation.NonNull
    public static TitleTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,  boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, /* bindingComponent = */ null);
    }

    /**
     * Binds the view hierarchy rooted at {@code view}. The binding will be set to {@code view}
     * with its tag retrieved from the View.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static TitleTextBinding2 bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Same layout id as the inflate methods; the cast depends on it.
        return (TitleTextBinding2)bind(bindingComponent, root, 2131427485);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static TitleTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleTextBinding2)inflateInternal(inflater, 2131427485, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater}.
     */
    @androidx.annotation.NonNull
    public static TitleTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, /* bindingComponent = */ null);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static TitleTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (TitleTextBinding2)inflateInternal(inflater, 2131427485, null, false, bindingComponent);
    }
    /**
     * Implementations must store the value in mTitle and schedule a rebind.
     */
    public abstract void setTitle(@androidx.annotation.Nullable java.lang.String Title);
    @androidx.annotation.Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    // variables
    protected java.lang.String mTitle;
}
