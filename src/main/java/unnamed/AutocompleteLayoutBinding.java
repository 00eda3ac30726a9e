/*
 * Typed handle on layout_autocomplete, the panel holding the suggestion list. It has no bound
 * variables, only the RecyclerView handed to its constructor, and each inflate or bind overload
 * ends in ViewDataBinding with that layout id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of the autocomplete panel above the chat input: a list of matching questions.
 */
public abstract class AutocompleteLayoutBinding extends ViewDataBinding {
    /**
     * Nothing here sets a layout manager or adapter, so whoever holds the binding must do so
     * before any rows can show.
     */
    public final RecyclerView recyclerviewAutocomplete;

    protected AutocompleteLayoutBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerviewAutocomplete) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerviewAutocomplete = recyclerviewAutocomplete;
    }

    public static AutocompleteLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AutocompleteLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AutocompleteLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_autocomplete, root, attachToRoot, component);
    }

    public static AutocompleteLayoutBinding inflate(LayoutInflater inflater) {
        // Gives a detached panel with a null parent and the default binding component.
        return inflate(inflater, null, false, null);
    }

    public static AutocompleteLayoutBinding bind(View view) {
        return (AutocompleteLayoutBinding) ViewDataBinding.bind(null, view, R.layout.layout_autocomplete);
    }
}
