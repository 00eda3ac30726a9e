/*
 * Typed handle on recycler_item_autocomplete. The constructor receives the fill button, the search
 * icon and the question text view. Two strings come in through abstract setters: the suggested
 * question and the prompt it was matched against. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one autocomplete row: search icon, the matching question and a button that copies it into the input.
 */
public abstract class AutocompleteItemBinding extends ViewDataBinding {
    /**
     * Public so a holder can give the button its own click handler, separate from the one on the
     * row.
     */
    public final ImageButton btnFillText;
    public final ImageView imageviewSearch;
    public final TextView textviewQuestion;

    /**
     * Both strings are returned by their getters as they stand and stay null until a subclass
     * assigns them.
     */
    protected String mPrompt;
    protected String mQuestion;

    protected AutocompleteItemBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnFillText, ImageView imageviewSearch, TextView textviewQuestion) {
        super(bindingComponent, root, localFieldCount);
        this.btnFillText = btnFillText;
        this.imageviewSearch = imageviewSearch;
        this.textviewQuestion = textviewQuestion;
    }

    public abstract void setPrompt(String prompt);

    public String getPrompt() {
        return mPrompt;
    }

    public abstract void setQuestion(String question);

    public String getQuestion() {
        return mQuestion;
    }

    public static AutocompleteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AutocompleteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AutocompleteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_autocomplete, root, attachToRoot, component);
    }

    public static AutocompleteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Only valid on a view inflated from recycler_item_autocomplete, because the cast depends on
     * it.
     */
    public static AutocompleteItemBinding bind(View view) {
        return (AutocompleteItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_autocomplete);
    }
}
