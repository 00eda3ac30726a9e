/*
 * Typed handle on recycler_item_assistants_sub_category, one row per assistant. The constructor
 * takes the icon, subtitle and title views, and the row's data arrives as a single
 * AssistantSubCategoryDetails through the abstract setItem, not as separate strings. Every inflate
 * and bind overload reaches ViewDataBinding with that layout id and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData.AssistantSubCategoryDetails;

/**
 * Binding of one assistant in the assistants list: its icon, title and one-line description.
 */
public abstract class AssistantsSubCategoryItemBinding extends ViewDataBinding {
    public final ImageView imageviewIcon;
    public final TextView textviewSubtitle;
    public final TextView textviewTitle;

    protected AssistantSubCategoryDetails mItem;

    /**
     * The three views come in the same alphabetical order as the fields. Subtitle and title are
     * both TextViews, so swapping those two arguments would still compile and wire the wrong view.
     */
    protected AssistantsSubCategoryItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageviewIcon, TextView textviewSubtitle, TextView textviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewIcon = imageviewIcon;
        this.textviewSubtitle = textviewSubtitle;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setItem(AssistantSubCategoryDetails item);

    /**
     * Returns mItem as it stands, which is null until a subclass assigns it.
     */
    public AssistantSubCategoryDetails getItem() {
        return mItem;
    }

    public static AssistantsSubCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component is forwarded unchanged, and the shorter overloads pass null.
     */
    public static AssistantsSubCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AssistantsSubCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_assistants_sub_category, root, attachToRoot, component);
    }

    public static AssistantsSubCategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static AssistantsSubCategoryItemBinding bind(View view) {
        return (AssistantsSubCategoryItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_assistants_sub_category);
    }
}
