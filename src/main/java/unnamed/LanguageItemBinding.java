/*
 * Gives typed access to the recycler_item_language layout: one view field, the check ImageView,
 * plus two bindable variables, language and isSelected, whose setters are abstract and left to a
 * concrete subclass. Every inflate overload ends in inflateInternal with that layout id, and bind
 * wraps a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one language row: its name, and a check mark when it is the selected one.
 */
public abstract class LanguageItemBinding extends ViewDataBinding {
    public final ImageView imageviewCheck;

    protected String mLanguage;
    protected Boolean mIsSelected;

    /**
     * bindingComponent and localFieldCount go to ViewDataBinding unchanged.
     */
    protected LanguageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageviewCheck) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewCheck = imageviewCheck;
    }

    /**
     * There is no text view field in this binding, so callers reach the language name only through
     * this variable.
     */
    public abstract void setLanguage(String language);

    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Passes a null binding component to the four-argument overload.
     */
    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LanguageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_language, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static LanguageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Wraps an existing view instead of inflating a new one, with a null binding component.
     */
    public static LanguageItemBinding bind(View view) {
        return (LanguageItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_language);
    }
}
