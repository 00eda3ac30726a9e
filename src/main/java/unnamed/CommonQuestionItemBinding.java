/*
 * Holds the question text and two colours for one question row. The abstract setters leave it to a
 * concrete subclass to record values in the protected fields, and the getters return those fields,
 * which are null until set. Every inflate overload ends in the four-argument one, which uses the
 * recycler_item_common_question layout; bind attaches to a view already inflated from it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of one common question row: the question on a striped background above a divider line.
 */
public abstract class CommonQuestionItemBinding extends ViewDataBinding {
    protected String mQuestion;
    /**
     * Boxed Integer, so the colour can be null when none has been set, unlike an int field.
     */
    protected Integer mBackgroundColor;
    protected Integer mDivideLineColor;

    protected CommonQuestionItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setQuestion(String question);

    public String getQuestion() {
        return mQuestion;
    }

    public abstract void setBackgroundColor(Integer backgroundColor);

    public Integer getBackgroundColor() {
        return mBackgroundColor;
    }

    public abstract void setDivideLineColor(Integer divideLineColor);

    public Integer getDivideLineColor() {
        return mDivideLineColor;
    }

    /**
     * Passes a null component, so the default binding component applies.
     */
    public static CommonQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CommonQuestionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CommonQuestionItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_common_question, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, so the row has no parent-derived layout params
     * yet.
     */
    public static CommonQuestionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * The cast is needed because the library's bind returns a generic binding type for the given
     * layout id.
     */
    public static CommonQuestionItemBinding bind(View view) {
        return (CommonQuestionItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_common_question);
    }
}
