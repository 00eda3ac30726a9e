/*
 * Typed handle on recycler_item_assistants_category_header. The constructor receives the already
 * found title view, and every inflate or bind overload ends in a ViewDataBinding call with that
 * layout id whose result is cast to this class. The category name reaches the row through the
 * abstract setTitle, and getTitle only reads back mTitle, which stays null until a subclass
 * assigns it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of the header row of one assistant category in the assistants list: the category name.
 */
public abstract class AssistantsCategoryHeaderBinding extends ViewDataBinding {
    /**
     * Public beside the bound title, so a holder can reach the view directly.
     */
    public final TextView textviewTitle;

    protected String mTitle;

    protected AssistantsCategoryHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textviewTitle = textviewTitle;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public static AssistantsCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AssistantsCategoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AssistantsCategoryHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_assistants_category_header, root, attachToRoot, component);
    }

    /**
     * Gives a detached row with no parent and the default binding component.
     */
    public static AssistantsCategoryHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AssistantsCategoryHeaderBinding bind(View view) {
        return (AssistantsCategoryHeaderBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_assistants_category_header);
    }
}
