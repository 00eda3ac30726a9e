/*
 * Declares the typed view references and the two bindable variables, voice and isSelected, of the
 * recycler_item_voice layout, leaving both setters abstract for a concrete ViewDataBinding
 * subclass. Every inflate overload ends in the four-argument one, which passes that layout id to
 * inflateInternal. bind wraps a view already inflated from the same layout, and the getters only
 * read the protected fields mVoice and mIsSelected.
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
 * Binding of one voice in the voice chooser: the voice name, a check mark when it is selected, and the pro badge (shown by the adapter for locked voices).
 */
public abstract class ItemVoiceBinding extends ViewDataBinding {
    public final ImageView imageviewCheck;
    public final ImageView imgPro;
    public final TextView textviewVoice;

    protected String mVoice;
    protected Boolean mIsSelected;

    /**
     * bindingComponent and localFieldCount go to ViewDataBinding unchanged, and the three views
     * are stored in the order they are passed.
     */
    protected ItemVoiceBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageviewCheck, ImageView imgPro, TextView textviewVoice) {
        super(bindingComponent, root, localFieldCount);
        this.imageviewCheck = imageviewCheck;
        this.imgPro = imgPro;
        this.textviewVoice = textviewVoice;
    }

    public abstract void setVoice(String voice);

    public String getVoice() {
        return mVoice;
    }

    public abstract void setIsSelected(Boolean isSelected);

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    public static ItemVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * component is the DataBindingComponent, null in the shorter overloads; the cast expects the
     * layout id to map to this binding type.
     */
    public static ItemVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_voice, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    public static ItemVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Wraps an existing view instead of inflating a new one, with a null binding component.
     */
    public static ItemVoiceBinding bind(View view) {
        return (ItemVoiceBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_voice);
    }
}
