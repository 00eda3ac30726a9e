/*
 * Exposes an image-style item's ImageView and ConstraintLayout as fields and holds two bindable
 * values: a Boolean selection flag and an ImageStyle. A concrete subclass writes these values onto
 * the views. Both setters are abstract so the subclass can set its own dirty bits and request a
 * rebind. The static inflate and bind overloads create or wrap the layout through ViewDataBinding.
 * The short forms pass a null component and forward to the deprecated forms, which name the layout
 * id.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public abstract class ImageStyleItemBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageView imageview;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutImage;
    /**
     * Boxed, so it may be null; the subclass unboxes null as false.
     */
    @androidx.databinding.Bindable
    protected Boolean mIsSelected;
    @androidx.databinding.Bindable
    protected solmenia.app.chatgpt.model.ImageStyle mStyle;

    public ImageStyleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageview
        , androidx.constraintlayout.widget.ConstraintLayout layoutImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.layoutImage = layoutImage;
    }

    public abstract void setIsSelected(@androidx.annotation.Nullable Boolean isSelected);
    @androidx.annotation.Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setStyle(@androidx.annotation.Nullable solmenia.app.chatgpt.model.ImageStyle style);
    @androidx.annotation.Nullable
    public solmenia.app.chatgpt.model.ImageStyle getStyle() {
        return mStyle;
    }

    @androidx.annotation.NonNull
    public static ImageStyleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // touching DataBindingUtil makes sure it is initialised
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // A null second argument selects the Object-component overload, so the tree is inflated
        // with no parent and is not attached.
        return inflate(inflater, null);
    }


    @androidx.annotation.NonNull
    public static ImageStyleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Forwards with a null component; root and attachToRoot reach inflateInternal unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static ImageStyleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Casts the base binding that inflateInternal returns for this layout id to this type.
        return (ImageStyleItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427490, root, attachToRoot, component);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static ImageStyleItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ImageStyleItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427490, null, false, component);
    }


    public static ImageStyleItemBinding bind(@androidx.annotation.NonNull View view) {
        Object mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }


    @Deprecated
    public static ImageStyleItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Builds the binding for a view already inflated from this layout instead of inflating a
        // new tree.
        return (ImageStyleItemBinding)bind(component, view, 2131427490);
    }

}
