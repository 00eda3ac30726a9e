/*
 * Wraps the recycler_item_message_bubble layout, which holds only textviewHeader, for data
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * bind attaches to a view already inflated from it; each casts to this type. With no variables
 * there are no setters.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of the section header row of the message list: a fixed label, no variables.
 */
public abstract class ItemSectionHeaderBinding extends ViewDataBinding {
    public final TextView textviewHeader;

    protected ItemSectionHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView textviewHeader) {
        super(bindingComponent, root, localFieldCount);
        this.textviewHeader = textviewHeader;
    }

    public static ItemSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * component may be null, as the shorter overloads pass, for the default binding component.
     */
    public static ItemSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSectionHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_message_bubble, root, attachToRoot, component);
    }

    public static ItemSectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static ItemSectionHeaderBinding bind(View view) {
        return (ItemSectionHeaderBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_message_bubble);
    }
}
