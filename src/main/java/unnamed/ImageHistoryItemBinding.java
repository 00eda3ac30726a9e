/*
 * Ties the layout recycler_item_add_image to one image path. ImageHistoryViewHolder wraps an
 * instance, the subclass implements setImagePath, and every inflate overload funnels into the
 * four-argument one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one image added to the chat input: the picture and its remove button.
 */
public abstract class ImageHistoryItemBinding extends ViewDataBinding {
    public final ImageButton btnDelete;
    public final ImageView imageview;

    /**
     * Stored by the subclass's setImagePath, so getImagePath returns null until the row has been
     * bound.
     */
    protected String mImagePath;

    protected ImageHistoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnDelete, ImageView imageview) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.imageview = imageview;
    }

    public abstract void setImagePath(String imagePath);

    public String getImagePath() {
        return mImagePath;
    }

    public static ImageHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_add_image, root, attachToRoot, component);
    }

    public static ImageHistoryItemBinding inflate(LayoutInflater inflater) {
        // Returns a loose root with no parent, so no parent layout parameters are applied until
        // the caller adds it somewhere.
        return inflate(inflater, null, false, null);
    }

    public static ImageHistoryItemBinding bind(View view) {
        // The cast assumes the view was inflated from recycler_item_add_image; the null component
        // matches the inflate defaults.
        return (ImageHistoryItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_add_image);
    }
}
