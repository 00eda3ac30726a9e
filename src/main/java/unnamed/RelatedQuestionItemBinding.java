/*
 * Data binding for the recycler_item_related_question layout, carrying a question string. The
 * non-deprecated bind and inflate overloads read DataBindingUtil.sMapper and then forward to the
 * deprecated overloads with a null binding component. Those overloads in turn call
 * ViewDataBinding.bind or inflateInternal with the layout id. Subclasses implement setQuestion,
 * and getQuestion returns the protected mQuestion field.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class RelatedQuestionItemBinding extends ViewDataBinding {
    protected String mQuestion;

    /**
     * Passes the binding component, root view and local field count straight to ViewDataBinding.
     */
    public RelatedQuestionItemBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Deprecated
    public static RelatedQuestionItemBinding bind(View view, Object obj) {
        return (RelatedQuestionItemBinding) ViewDataBinding.bind(obj, view, R.layout.recycler_item_related_question);
    }

    @Deprecated
    public static RelatedQuestionItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The null parent and false mean the inflated view is not attached to any ViewGroup.
        return (RelatedQuestionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_related_question, null, false, obj);
    }

    public abstract void setQuestion(String str);

    public static RelatedQuestionItemBinding bind(View view) {
        // Reading the mapper makes sure it is initialized.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    public static RelatedQuestionItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static RelatedQuestionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z decides whether inflateInternal attaches the new view to viewGroup.
        return (RelatedQuestionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_related_question, viewGroup, z, obj);
    }

    public String getQuestion() {
        return this.mQuestion;
    }

    public static RelatedQuestionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Same mapper read as in bind(View) before delegating.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
