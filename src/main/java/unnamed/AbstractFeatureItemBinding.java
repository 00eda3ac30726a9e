/*
 * Base binding for the image-generator new-feature item layout. It exposes the imageview and
 * textviewMedium views and holds the bound NewFeature, and its static factories inflate or bind
 * that one layout and cast the result to this type. Subclasses supply setItem, which is where
 * mItem gets assigned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.NewFeature;

/**
 * Binding of the image-generator new-feature card: icon, title, subtitle and the "medium" label.
 */
public abstract class AbstractFeatureItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final TextView textviewMedium;

    /**
     * The item that getItem returns. It stays null until a subclass's setItem stores one.
     */
    protected NewFeature mItem;

    protected AbstractFeatureItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, TextView textviewMedium) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.textviewMedium = textviewMedium;
    }

    public abstract void setItem(NewFeature item);

    public NewFeature getItem() {
        return mItem;
    }

    public static AbstractFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Every inflate overload ends here, and the cast holds only because this layout's binding
     * class extends this type.
     */
    public static AbstractFeatureItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AbstractFeatureItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_new_feature_image_generator, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated views are attached nowhere and their root's layout params are
     * not resolved against a parent.
     */
    public static AbstractFeatureItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AbstractFeatureItemBinding bind(View view) {
        return (AbstractFeatureItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_new_feature_image_generator);
    }
}
