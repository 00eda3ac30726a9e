/*
 * Exposes the voice-language row's check image and language text as fields, and keeps its two
 * bound values, the language name and the selected flag, in protected fields that the getters read
 * back. The setters are abstract, so a subclass decides how a new value reaches the views.
 * Instances come from inflating recycler_item_language_voice or from wrapping a view already
 * inflated from it.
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

/**
 * Binding of one spoken language in the voice language list: its name, and a check mark when selected.
 */
public abstract class LanguageVoiceItemBinding extends ViewDataBinding {
    public final ImageView imageviewCheck;
    public final TextView textviewLanguage;

    protected String mLanguage;
    protected Boolean mIsSelected;

    protected LanguageVoiceItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageviewCheck, TextView textviewLanguage) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewCheck = imageviewCheck;
        this.textviewLanguage = textviewLanguage;
    }

    /**
     * Abstract here; getLanguage returns whatever mLanguage holds, which starts as null.
     */
    public abstract void setLanguage(String language);

    public String getLanguage() {
        return mLanguage;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public static LanguageVoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static LanguageVoiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (LanguageVoiceItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_language_voice, root, attachToRoot, component);
    }

    /**
     * Passes no parent and attach false, so the row stays detached and takes no layout params from
     * a container until a list adds it.
     */
    public static LanguageVoiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Wraps an existing view instead of inflating a new one; the view must come from
     * recycler_item_language_voice.
     */
    public static LanguageVoiceItemBinding bind(View view) {
        return (LanguageVoiceItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_language_voice);
    }
}
