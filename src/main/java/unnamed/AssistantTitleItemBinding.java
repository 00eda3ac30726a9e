/*
 * Typed handle on the inflated recycler_item_header_history_chat layout. Every inflate and bind
 * overload ends in a ViewDataBinding call with that one layout id, and the cast back to this class
 * relies on data binding mapping the id to a subclass of it. The header text arrives through the
 * abstract setTitle.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of a section header (a date group) in the history lists.
 */
public abstract class AssistantTitleItemBinding extends ViewDataBinding {
    protected String mTitle;

    protected AssistantTitleItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Passes a null binding component, so data binding uses its default one.
     */
    public static AssistantTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AssistantTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AssistantTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_header_history_chat, root, attachToRoot, component);
    }

    public static AssistantTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * The view must be the root of a recycler_item_header_history_chat layout, because the cast
     * depends on it.
     */
    public static AssistantTitleItemBinding bind(View view) {
        return (AssistantTitleItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_header_history_chat);
    }
}
