/*
 * Data Binding base class for the recycler_item_common_question_category layout, exposing a
 * category string and a selected flag. A concrete binding class implements the abstract setters.
 * The static bind and inflate overloads all end in ViewDataBinding.bind or inflateInternal with
 * that layout id, passing a null component unless the caller supplies one.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class RecyclerItemCommonQuestionCategoryBinding extends ViewDataBinding {
    protected String mCategory;
    protected Boolean mIsSelected;

    public RecyclerItemCommonQuestionCategoryBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public String getCategory() {
        return mCategory;
    }

    public Boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Implemented by the generated subclass for the category and isSelected layout variables.
     */
    public abstract void setCategory(String str);

    public abstract void setIsSelected(Boolean bool);

    /**
     * Binds a view that is already inflated by passing a null component to the deprecated
     * overload.
     */
    public static RecyclerItemCommonQuestionCategoryBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RecyclerItemCommonQuestionCategoryBinding bind(View view, Object obj) {
        return (RecyclerItemCommonQuestionCategoryBinding) ViewDataBinding.bind(obj, view, R.layout.recycler_item_common_question_category);
    }

    public static RecyclerItemCommonQuestionCategoryBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, null);
    }

    /**
     * z is forwarded as attachToParent: true adds the root to viewGroup, while false uses
     * viewGroup only for layout params.
     */
    public static RecyclerItemCommonQuestionCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static RecyclerItemCommonQuestionCategoryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (RecyclerItemCommonQuestionCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_common_question_category, viewGroup, z, obj);
    }

    @Deprecated
    public static RecyclerItemCommonQuestionCategoryBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the root is not added to any view
        // group.
        return (RecyclerItemCommonQuestionCategoryBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.recycler_item_common_question_category, null, false, obj);
    }
}
