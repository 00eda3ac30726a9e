/*
 * Typed handle on fragment_whats_new. It keeps the close button, the list of new items and the
 * title view, has no bound variables, and every inflate or bind overload ends in ViewDataBinding
 * with that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of the What's New sheet: title, close button and the list of new items.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
    /**
     * No listener is attached here, so closing the sheet depends on the holder wiring this button.
     */
    public final ImageButton btnClose;
    /**
     * Its adapter and layout manager are also left to the holder.
     */
    public final RecyclerView recyclerViewWhatsNew;
    public final TextView textviewTitle;

    protected BaseBinding2(Object bindingComponent, View root, int localFieldCount, ImageButton btnClose, RecyclerView recyclerViewWhatsNew, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.recyclerViewWhatsNew = recyclerViewWhatsNew;
        this.textviewTitle = textviewTitle;
    }

    public static BaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static BaseBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (BaseBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_whats_new, root, attachToRoot, component);
    }

    /**
     * Gives a detached sheet with no parent and the default binding component.
     */
    public static BaseBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static BaseBinding2 bind(View view) {
        return (BaseBinding2) ViewDataBinding.bind(null, view, R.layout.fragment_whats_new);
    }
}
