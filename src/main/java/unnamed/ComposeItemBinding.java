/*
 * Gives a history row access to its prompt and content TextViews and to the Compose it shows.
 * setCompose is left to a concrete subclass; getCompose returns mCompose, which is null until one
 * is set. Every inflate overload ends in the four-argument one, which uses the
 * recycler_item_history_compose layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Compose;

/**
 * Binding of one composed text in the history: its prompt and the start of the result.
 */
public abstract class ComposeItemBinding extends ViewDataBinding {
    /**
     * Both are fixed at construction; the row's texts are reached through these fields.
     */
    public final TextView textviewContent;
    public final TextView textviewPrompt;

    protected Compose mCompose;

    protected ComposeItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textviewContent, TextView textviewPrompt) {
        super(bindingComponent, root, localFieldCount);
        this.textviewContent = textviewContent;
        this.textviewPrompt = textviewPrompt;
    }

    public abstract void setCompose(Compose compose);

    public Compose getCompose() {
        return mCompose;
    }

    public static ComposeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ComposeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ComposeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_history_compose, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the caller adds the row's root view itself.
     */
    public static ComposeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Uses the default component and casts the library's generic result to this binding type.
     */
    public static ComposeItemBinding bind(View view) {
        return (ComposeItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_history_compose);
    }
}
