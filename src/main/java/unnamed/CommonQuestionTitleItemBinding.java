/*
 * Holds the text of one section header row. setTitle is left to a concrete subclass; getTitle
 * returns mTitle, which is null until set. Inflation and binding use the
 * recycler_item_common_question_sub_category_header layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of a section title in the common question category list.
 */
public abstract class CommonQuestionTitleItemBinding extends ViewDataBinding {
    protected String mTitle;

    protected CommonQuestionTitleItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    /**
     * Delegates with a null component, so the default binding component is used.
     */
    public static CommonQuestionTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static CommonQuestionTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CommonQuestionTitleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_common_question_sub_category_header, root, attachToRoot, component);
    }

    /**
     * No parent and no attach: the caller adds the root view itself.
     */
    public static CommonQuestionTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    /**
     * Wraps a view already inflated from the header layout rather than inflating a new one.
     */
    public static CommonQuestionTitleItemBinding bind(View view) {
        return (CommonQuestionTitleItemBinding) ViewDataBinding.bind(null, view, R.layout.recycler_item_common_question_sub_category_header);
    }
}
