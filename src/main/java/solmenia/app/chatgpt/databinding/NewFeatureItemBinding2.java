/*
 * Binds a layout that holds one ImageView and a NewFeature item, with setItem left to a concrete
 * subclass. Each static inflate and bind helper ends in ViewDataBinding's inflateInternal or bind
 * with the same layout id and casts the result. The short overloads first read
 * DataBindingUtil.sMapper. They then pass a null binding component to the deprecated overloads,
 * which do the actual work.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.NewFeature;

public abstract class NewFeatureItemBinding2 extends ViewDataBinding {
    public final ImageView imageview;
    /**
     * Read back by getItem; it stays null until a subclass assigns it.
     */
    protected NewFeature mItem;

    public abstract void setItem(NewFeature newFeature);

    public NewFeatureItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview2;
    }

    public NewFeature getItem() {
        return this.mItem;
    }

    public static NewFeatureItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the field makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static NewFeatureItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on the mapper returning this class, or a subclass of it, for this layout
        // id.
        return (NewFeatureItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131427499, root, attachToRoot, bindingComponent);
    }

    public static NewFeatureItemBinding2 inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static NewFeatureItemBinding2 inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent view, attachToRoot is passed as false, since there is nothing to attach
        // to.
        return (NewFeatureItemBinding2) ViewDataBinding.inflateInternal(inflater, 2131427499, (ViewGroup) null, false, bindingComponent);
    }

    public static NewFeatureItemBinding2 bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static NewFeatureItemBinding2 bind(View view, Object bindingComponent) {
        return (NewFeatureItemBinding2) ViewDataBinding.bind(bindingComponent, view, 2131427499);
    }
}
