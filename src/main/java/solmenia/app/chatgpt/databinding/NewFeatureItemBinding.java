/*
 * Exposes a feature-row layout as a typed binding with public handles to its ImageView and title
 * TextView, plus a NewFeature item. Instances come only from the static inflate and bind methods.
 * Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed
 * layout id, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). getItem returns the protected mItem field directly. A
 * concrete subclass must implement setItem so that a new item both lands in mItem and schedules
 * the views to refresh.
 */
package solmenia.app.chatgpt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class NewFeatureItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    public final android.widget.TextView textviewTitle;
    /**
     * Stores the two views the subclass found in the inflated hierarchy; localFieldCount is passed
     * to ViewDataBinding unchanged.
     */
    public NewFeatureItemBinding(Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView imageview, android.widget.TextView textviewTitle
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageview = imageview;
        this.textviewTitle = textviewTitle;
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
     * Delegates to the four-argument form with the default binding component, keeping a single
     * layout id for every path.
     */
    public static NewFeatureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    //static methods
    @Deprecated
    public static NewFeatureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root, 
    boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<NewFeatureItemBinding>inflateInternal(inflater, 2131427497, root, attachToRoot, bindingComponent);
    }
    public static NewFeatureItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewFeatureItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root view itself.
        return androidx.databinding.ViewDataBinding.<NewFeatureItemBinding>inflateInternal(inflater, 2131427497, null, false, bindingComponent);
    }
    public static NewFeatureItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewFeatureItemBinding bind(@NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an already inflated view as this binding type, using the same layout id as the
        // inflate methods.
        return androidx.databinding.ViewDataBinding.<NewFeatureItemBinding>bind(bindingComponent, view, 2131427497);
    }
}
