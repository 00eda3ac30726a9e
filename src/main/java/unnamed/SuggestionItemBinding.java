/*
 * Data-binding base for one suggestion card on Home: it holds the card's text view and the
 * suggestion and icon resource id last stored, while a subclass supplies the setters that push
 * them into the views. Each inflate overload passes on to the four-argument one, which inflates
 * the fixed suggestion layout with an optional binding component; bind attaches a binding to a
 * view already inflated from that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Suggestion;

/**
 * Binding of one suggestion card on Home: the suggestion text and its icon.
 */
public abstract class SuggestionItemBinding extends ViewDataBinding {
    public final TextView textview;

    protected Suggestion mItem;
    /**
     * A boxed Integer, so a card can have no icon id at all (null) as well as a real resource id.
     */
    protected Integer mIconResourceId;

    protected SuggestionItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textview) {
        super(bindingComponent, root, localFieldCount);
        this.textview = textview;
    }

    public abstract void setItem(Suggestion item);

    public Suggestion getItem() {
        return mItem;
    }

    public abstract void setIconResourceId(Integer iconResourceId);

    public Integer getIconResourceId() {
        return mIconResourceId;
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when this layout's binding class is a subclass of this one.
        return (SuggestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_suggestion, root, attachToRoot, component);
    }

    public static SuggestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static SuggestionItemBinding bind(View view) {
        // Nothing is inflated here; the view must come from the suggestion layout.
        return (SuggestionItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_suggestion);
    }
}
