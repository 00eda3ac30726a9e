/*
 * Abstract data binding for the horizontal new-feature row, holding its icon and title views and
 * the bound NewFeature. Its static inflate overloads and bind produce an instance for
 * recycler_item_new_feature_horizontal, while setItem is implemented by a concrete subclass.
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
 * Binding of a new-feature row laid out horizontally: icon beside title and subtitle.
 */
public abstract class NewFeatureHorizontalItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final TextView textviewTitle;

    /**
     * Returned by getItem; stays null until a subclass assigns it.
     */
    protected NewFeature mItem;

    protected NewFeatureHorizontalItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setItem(NewFeature item);

    public NewFeature getItem() {
        return mItem;
    }

    public static NewFeatureHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static NewFeatureHorizontalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NewFeatureHorizontalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_new_feature_horizontal, root, attachToRoot, component);
    }

    public static NewFeatureHorizontalItemBinding inflate(LayoutInflater inflater) {
        // No parent view, so the caller attaches the returned root itself.
        return inflate(inflater, null, false, null);
    }

    public static NewFeatureHorizontalItemBinding bind(View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (NewFeatureHorizontalItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_new_feature_horizontal);
    }
}
