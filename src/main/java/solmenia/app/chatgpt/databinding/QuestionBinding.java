/*
 * Abstract binding base for one layout resource that keeps a question string for subclasses to
 * bind. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, so that id must stay in step with the layout the
 * concrete subclass is made for.
 */
package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setQuestion and read back by getQuestion.
     */
    protected String mQuestion;

    public abstract void setQuestion(String str);

    public QuestionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getQuestion() {
        return this.mQuestion;
    }

    public static QuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Reading the field makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passing a null binding component falls through to the deprecated overload, which does
        // the actual inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static QuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (QuestionBinding) ViewDataBinding.inflateInternal(inflater, 2131427500, root, attachToRoot, bindingComponent);
    }

    public static QuestionBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static QuestionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (QuestionBinding) ViewDataBinding.inflateInternal(inflater, 2131427500, (ViewGroup) null, false, bindingComponent);
    }

    public static QuestionBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static QuestionBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view was inflated from this same layout id.
        return (QuestionBinding) ViewDataBinding.bind(bindingComponent, view, 2131427500);
    }
}
