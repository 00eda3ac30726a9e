/*
 * Abstract data binding for the vertical new-feature card, holding its icon and title views and
 * the bound NewFeature. The static inflate overloads and bind build an instance for
 * recycler_item_new_feature_vertical; setItem comes from a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.NewFeature;

/**
 * Binding of a new-feature card laid out vertically: icon above title and subtitle.
 */
public abstract class NewFeatureVerticalItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final TextView textviewTitle;

    /**
     * getItem hands back this field, null until a subclass sets it.
     */
    protected NewFeature mItem;

    protected NewFeatureVerticalItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setItem(NewFeature item);

    public NewFeature getItem() {
        return mItem;
    }

    public static NewFeatureVerticalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NewFeatureVerticalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NewFeatureVerticalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_new_feature_vertical, root, attachToRoot, component);
    }

    public static NewFeatureVerticalItemBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root itself.
        return inflate(inflater, null, false, null);
    }

    public static NewFeatureVerticalItemBinding bind(View view) {
        // Attaches to a view already inflated from this layout instead of inflating anew.
        return (NewFeatureVerticalItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_new_feature_vertical);
    }
}
