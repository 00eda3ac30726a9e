/*
 * Holds the picture view of one explore list row and the ExampleImage bound to it. Each inflate
 * overload ends in the four-argument one, passing a null component unless the caller supplies one.
 * bind wraps a row view that is already inflated from recycler_item_image_explore.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one example image in the image explore list: the picture and its prompt.
 */
public abstract class BindingBase3 extends ViewDataBinding {
    public final ImageView imageview;

    protected ExampleImage mViewModel;

    protected BindingBase3(Object bindingComponent, View root, int localFieldCount, ImageView imageview) {
        super(bindingComponent, root, localFieldCount);
        this.imageview = imageview;
    }

    public abstract void setViewModel(ExampleImage viewModel);

    public ExampleImage getViewModel() {
        return mViewModel;
    }

    public static BindingBase3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BindingBase3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the base binding type, so the result is cast here.
        return (BindingBase3) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_image_explore, root, attachToRoot, component);
    }

    public static BindingBase3 inflate(LayoutInflater inflater) {
        // With no parent, no parent layout parameters are applied and the view is left unattached.
        return inflate(inflater, null, false, null);
    }

    public static BindingBase3 bind(View view) {
        return (BindingBase3) ViewDataBinding.bind(null, view, R.layout.recycler_item_image_explore);
    }
}
