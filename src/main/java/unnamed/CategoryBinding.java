/*
 * Holds the two bound values of a category chip, its label and whether it is selected, with no
 * view fields of its own. CategoryAdapter sets both for each row and then calls
 * executePendingBindings so the chip updates at once. The inflate overloads end in the
 * four-argument one; bind wraps an existing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one assistant category chip: its label, styled by whether it is selected.
 */
public abstract class CategoryBinding extends ViewDataBinding {
    /**
     * This is a boxed Boolean, so getIsSelected returns null, not false, before the first
     * setIsSelected.
     */
    protected Boolean mIsSelected;
    protected String mCategory;

    protected CategoryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setCategory(String category);

    public String getCategory() {
        return mCategory;
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the base binding type, so the result is cast here.
        return (CategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_assistant_category, root, attachToRoot, component);
    }

    public static CategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static CategoryBinding bind(View view) {
        return (CategoryBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_assistant_category);
    }
}
