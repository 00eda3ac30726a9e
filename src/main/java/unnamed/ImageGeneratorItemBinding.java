/*
 * Ties the row layout recycler_item_history_image to one ImageGenerator record. The generated
 * subclass implements setViewModel, and the static inflate and bind methods create instances.
 * Every inflate overload ends in the same inflateInternal call with that layout id.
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
import solmenia.app.chatgpt.model.ImageGenerator;

/**
 * Binding of one generated image in the history: the saved picture and its prompt.
 */
public abstract class ImageGeneratorItemBinding extends ViewDataBinding {
    public final ImageView imageview;
    public final TextView textviewPrompt;

    /**
     * Only a subclass writes this, so getViewModel returns null until setViewModel has run for the
     * row.
     */
    protected ImageGenerator mViewModel;

    protected ImageGeneratorItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageview, TextView textviewPrompt) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
        this.textviewPrompt = textviewPrompt;
    }

    public abstract void setViewModel(ImageGenerator viewModel);

    public ImageGenerator getViewModel() {
        return mViewModel;
    }

    public static ImageGeneratorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, the same default that the single-argument overload
        // uses.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ImageGeneratorItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageGeneratorItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_history_image, root, attachToRoot, component);
    }

    public static ImageGeneratorItemBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root comes back loose for the caller to add, and
        // LayoutInflater applies no parent layout parameters to it.
        return inflate(inflater, null, false, null);
    }

    public static ImageGeneratorItemBinding bind(View view) {
        return (ImageGeneratorItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_history_image);
    }
}
