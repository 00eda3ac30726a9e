/*
 * Exposes a layout with one ImageView as a typed binding that carries a NewFeature item. Callers
 * get an instance through the static inflate or bind methods. Each of these resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The item
 * lives in the protected mItem field, which getItem reads directly. A concrete subclass must
 * implement setItem so that assigning the item also schedules a view refresh.
 */
package solmenia.app.chatgpt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NewFeatureIconBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageview;
    /**
     * Stores the ImageView handed in by the subclass, which locates it in the inflated hierarchy;
     * localFieldCount is passed to ViewDataBinding unchanged.
     */
    public NewFeatureIconBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imageview
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageview = imageview;
    }

    //variable getters
    @Nullable
    public solmenia.app.chatgpt.model.NewFeature getItem() {
        return mItem;
    }

    //variable setters
    public abstract void setItem(@Nullable solmenia.app.chatgpt.model.NewFeature Item);

    //variables
    protected solmenia.app.chatgpt.model.NewFeature mItem;
    /**
     * Delegates to the four-argument form with the default binding component, so every inflate
     * path uses the same layout id.
     */
    public static NewFeatureIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //static methods
    @Deprecated
    public static NewFeatureIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NewFeatureIconBinding>inflateInternal(inflater, 2131427498, root, attachToRoot, bindingComponent);
    }
    public static NewFeatureIconBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewFeatureIconBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<NewFeatureIconBinding>inflateInternal(inflater, 2131427498, null, false, bindingComponent);
    }
    public static NewFeatureIconBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the view's existing hierarchy to this binding type using the same layout id the
     * inflate methods use.
     */
    @Deprecated
    public static NewFeatureIconBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NewFeatureIconBinding>bind(bindingComponent, view, 2131427498);
    }
}
