/*
 * Holds two bindable values for a language item layout, a Boolean selection flag and a language
 * string, and has no view fields of its own. A concrete subclass implements the abstract setters
 * and applies the values to the views. The static inflate and bind overloads create the layout or
 * wrap an existing view through ViewDataBinding, all with one layout id. The short forms pass a
 * null component and delegate to the deprecated forms, which make the call.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public abstract class LanguageItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.databinding.Bindable
    protected Boolean mIsSelected;
    @androidx.databinding.Bindable
    protected String mLanguage;

    /**
     * Only base-class state is set; the layout's views stay reachable through the root.
     */
    public LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsSelected(@androidx.annotation.Nullable Boolean isSelected);
    @androidx.annotation.Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setLanguage(@androidx.annotation.Nullable String language);
    @androidx.annotation.Nullable
    public String getLanguage() {
        return mLanguage;
    }

    @androidx.annotation.NonNull
    public static LanguageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // A null second argument selects the Object-component overload, so the tree is inflated
        // without a parent and is not attached.
        return inflate(inflater, null);
    }


    @androidx.annotation.NonNull
    public static LanguageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static LanguageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on inflateInternal returning the binding registered for this layout id.
        return (LanguageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427491, root, attachToRoot, component);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static LanguageItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (LanguageItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427491, null, false, component);
    }


    public static LanguageItemBinding bind(@androidx.annotation.NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return bind(view, null);
    }


    @Deprecated
    public static LanguageItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view already inflated from this layout instead of creating a new tree.
        return (LanguageItemBinding)bind(component, view, 2131427491);
    }

}
