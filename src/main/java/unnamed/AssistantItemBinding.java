/*
 * Holds the views of one history row from recycler_item_history_assistant and the Assistant bound
 * to it. The static inflate and bind factories pass the layout id, and an optional binding
 * component, to ViewDataBinding and cast the result. The row's item is stored in mAssistant by a
 * subclass's setAssistant and read back through getAssistant.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;

/**
 * Binding of one assistant result in the history: sub-category, the start of the content, and the action button.
 */
public abstract class AssistantItemBinding extends ViewDataBinding {
    public final ImageButton btnAction;
    public final TextView textviewContent;
    public final TextView textviewTitle;

    /**
     * Null until setAssistant stores a row's item, so getAssistant can return null before then.
     */
    protected Assistant mAssistant;

    protected AssistantItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnAction, TextView textviewContent, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnAction = btnAction;
        this.textviewContent = textviewContent;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setAssistant(Assistant assistant);

    public Assistant getAssistant() {
        return mAssistant;
    }

    public static AssistantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AssistantItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AssistantItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_history_assistant, root, attachToRoot, component);
    }

    public static AssistantItemBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return inflate(inflater, null, false, null);
    }

    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static AssistantItemBinding bind(View view) {
        return (AssistantItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_history_assistant);
    }
}
