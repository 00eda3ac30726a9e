/*
 * Abstract data binding for the highlight card layout, holding its icon and title views and the
 * bound NewFeature. The static inflate overloads and bind create an instance for
 * recycler_item_new_feature_highlight_horizontal, and setItem is left to a concrete subclass.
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
 * Binding of the highlighted (first) new-feature card: icon beside title and subtitle on the highlight colour.
 */
public abstract class NewFeatureHighlightItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final TextView textviewTitle;

    /**
     * getItem returns this field, which stays null until a subclass assigns it.
     */
    protected NewFeature mItem;

    protected NewFeatureHighlightItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setItem(NewFeature item);

    public NewFeature getItem() {
        return mItem;
    }

    public static NewFeatureHighlightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NewFeatureHighlightItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NewFeatureHighlightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_new_feature_highlight_horizontal, root, attachToRoot, component);
    }

    public static NewFeatureHighlightItemBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the root itself.
        return inflate(inflater, null, false, null);
    }

    public static NewFeatureHighlightItemBinding bind(View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (NewFeatureHighlightItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_new_feature_highlight_horizontal);
    }
}
