/*
 * Wraps one inflated row layout, recycler_item_image_style, for data binding. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with that layout, and bind attaches to a
 * view already inflated from it; both cast the result to this type. The two variables, a style and
 * a selected flag, go in through abstract setters, so the concrete binding returned for the layout
 * decides how they reach the views, while the getters only read back the protected fields.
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
 * Binding of one image style in the image generator's style row: picture, name and selection mark.
 */
public abstract class ImageStyleItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final ConstraintLayout layoutImage;

    /**
     * Boxed, so it can be null until setIsSelected is called; getIsSelected returns it unchanged.
     */
    protected Boolean mIsSelected;
    protected ImageStyle mStyle;

    protected ImageStyleItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, ConstraintLayout layoutImage) {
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

    public static ImageStyleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageStyleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageStyleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_image_style, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching: the caller must add the root view itself.
     */
    public static ImageStyleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ImageStyleItemBinding bind(View view) {
        return (ImageStyleItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_image_style);
    }
}
