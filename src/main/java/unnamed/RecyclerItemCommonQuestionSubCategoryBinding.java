/*
 * Provides data binding for one list item layout that shows an icon and a title through two image
 * views. Concrete subclasses implement the setters. The static factories either inflate the
 * recycler_item_common_question_sub_category layout or bind an existing view to it. Every public
 * overload without a component parameter passes a null component.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;

import solmenia.ai.chatbot.chatgpt.R;

public abstract class RecyclerItemCommonQuestionSubCategoryBinding extends ViewDataBinding {
    /**
     * Hold the last values given to the setters and are returned as they are by the getters.
     */
    protected String mIcon;
    protected String mTitle;
    public final ImageView imageview;
    public final ImageView imageviewArrow;

    /**
     * The two views are fixed at construction. The count of local fields is passed straight to
     * ViewDataBinding.
     */
    public RecyclerItemCommonQuestionSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageview, ImageView imageviewArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageview = imageview;
        this.imageviewArrow = imageviewArrow;
    }

    public String getIcon() {
        return this.mIcon;
    }

    public abstract void setIcon(String value);

    public String getTitle() {
        return this.mTitle;
    }

    public abstract void setTitle(String value);

    @Deprecated
    public static RecyclerItemCommonQuestionSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for this layout is of this type.
        return (RecyclerItemCommonQuestionSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_common_question_sub_category, root, attachToRoot, component);
    }

    public static RecyclerItemCommonQuestionSubCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RecyclerItemCommonQuestionSubCategoryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (RecyclerItemCommonQuestionSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_common_question_sub_category, null, false, component);
    }

    public static RecyclerItemCommonQuestionSubCategoryBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RecyclerItemCommonQuestionSubCategoryBinding bind(View view, Object component) {
        // The view must already carry this layout, because the result is cast to this binding
        // type.
        return (RecyclerItemCommonQuestionSubCategoryBinding) ViewDataBinding.bind(component, view, R.layout.recycler_item_common_question_sub_category);
    }

    public static RecyclerItemCommonQuestionSubCategoryBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
}
