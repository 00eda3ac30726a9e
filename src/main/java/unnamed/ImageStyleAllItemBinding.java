/*
 * Ties the grid layout recycler_item_image_style_all to two variables: the ImageStyle and whether
 * it is chosen. The subclass implements both setters, and every static inflate overload ends in
 * inflateInternal.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageStyle;

/**
 * Binding of one image style in the grid of all styles: picture, name and selection mark.
 */
public abstract class ImageStyleAllItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final ConstraintLayout layoutImage;

    /**
     * Boxed, so getIsSelected returns null, not false, until setIsSelected has run.
     */
    protected Boolean mIsSelected;
    /**
     * Set apart from the flag, so a row keeps the selection it had before until setIsSelected is
     * called as well.
     */
    protected ImageStyle mStyle;

    protected ImageStyleAllItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, ConstraintLayout layoutImage) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.layoutImage = layoutImage;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setStyle(ImageStyle style);

    public ImageStyle getStyle() {
        return mStyle;
    }

    public static ImageStyleAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageStyleAllItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageStyleAllItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_image_style_all, root, attachToRoot, component);
    }

    public static ImageStyleAllItemBinding inflate(LayoutInflater inflater) {
        // The root comes back unattached with no parent, so parent layout parameters apply only
        // once the caller adds it.
        return inflate(inflater, null, false, null);
    }

    public static ImageStyleAllItemBinding bind(View view) {
        // The cast assumes the view was inflated from this item layout.
        return (ImageStyleAllItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_image_style_all);
    }
}
