/*
 * Exposes the full image screen's picture and its close, save and share buttons as fields. Static
 * helpers inflate activity_full_image, or bind an existing view of it, through ViewDataBinding,
 * which returns the binding built for that layout. The constructor only stores the views it is
 * given.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_full_image.xml: one picture shown full size with close, save and share buttons. */
public abstract class FullImageBinding extends ViewDataBinding {

    public final AppCompatButton btnClose;
    public final AppCompatButton btnSave;
    public final AppCompatButton btnShare;
    public final ImageView imageview;

    protected FullImageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton btnClose,
            AppCompatButton btnSave,
            AppCompatButton btnShare,
            ImageView imageview) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.btnShare = btnShare;
        this.imageview = imageview;
    }

    public static FullImageBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller adds the root view, for example through
        // setContentView.
        return inflate(inflater, null, false);
    }

    public static FullImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_full_image, root, attachToRoot, null);
    }

    public static FullImageBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating the layout again.
        return ViewDataBinding.bind(null, view, R.layout.activity_full_image);
    }
}
