/*
 * Exposes the suggestions layout's views as final fields and holds the HomeViewModel that a
 * concrete subclass binds to them. The fields include four RecyclerViews, three image buttons, the
 * input and autocomplete layouts and a NestedScrollView. The constructor receives every view
 * already found by the subclass and stores it once, so these fields stay fixed for the life of the
 * binding. The static inflate overloads create the layout and the bind overloads wrap a tree
 * already inflated; both reach ViewDataBinding with one layout id. The short forms add a null
 * component before delegating to the deprecated forms.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.home.HomeViewModel;

public abstract class SuggestionsBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.ImageButton btnRefreshSuggestions;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton btnViewAllCommonQuestions;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton btnViewAllNewFeatures;
    @androidx.annotation.NonNull
    public final AutocompleteLayout layoutAutocomplete;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutContainer;
    @androidx.annotation.NonNull
    public final InputLayout layoutInput;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutSuggestionTitle;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewNewFeatures;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewQuestionCategory;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewQuestionSubCategory;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewSuggestions;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    /**
     * Null until setViewModel runs; the subclass reads this field when it binds.
     */
    @androidx.databinding.Bindable
    protected HomeViewModel mViewModel;

    /**
     * The view parameters are matched by position. Four share the RecyclerView type and three
     * share ImageButton, so swapping two of the same type would still compile but assign the wrong
     * view to a field.
     */
    public SuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnRefreshSuggestions
        , android.widget.ImageButton btnViewAllCommonQuestions
        , android.widget.ImageButton btnViewAllNewFeatures
        , AutocompleteLayout layoutAutocomplete
        , android.widget.LinearLayout layoutContainer
        , InputLayout layoutInput
        , android.widget.RelativeLayout layoutSuggestionTitle
        , androidx.recyclerview.widget.RecyclerView recyclerviewNewFeatures
        , androidx.recyclerview.widget.RecyclerView recyclerviewQuestionCategory
        , androidx.recyclerview.widget.RecyclerView recyclerviewQuestionSubCategory
        , androidx.recyclerview.widget.RecyclerView recyclerviewSuggestions
        , androidx.core.widget.NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefreshSuggestions = btnRefreshSuggestions;
        this.btnViewAllCommonQuestions = btnViewAllCommonQuestions;
        this.btnViewAllNewFeatures = btnViewAllNewFeatures;
        this.layoutAutocomplete = layoutAutocomplete;
        this.layoutContainer = layoutContainer;
        this.layoutInput = layoutInput;
        this.layoutSuggestionTitle = layoutSuggestionTitle;
        this.recyclerviewNewFeatures = recyclerviewNewFeatures;
        this.recyclerviewQuestionCategory = recyclerviewQuestionCategory;
        this.recyclerviewQuestionSubCategory = recyclerviewQuestionSubCategory;
        this.recyclerviewSuggestions = recyclerviewSuggestions;
        this.scrollView = scrollView;
    }

    /**
     * Abstract so the subclass can record the change and request a rebind; null is allowed.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HomeViewModel viewModel);

    @androidx.annotation.Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static SuggestionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // A null second argument selects the Object-component overload, so the tree is inflated
        // without a parent and is not attached.
        return inflate(inflater, null);
    }


    @androidx.annotation.NonNull
    public static SuggestionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Forwards with a null component; the tree is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, null);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static SuggestionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal returns the binding registered for this layout
        // id.
        return (SuggestionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427393, root, attachToRoot, component);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static SuggestionsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (SuggestionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427393, null, false, component);
    }


    public static SuggestionsBinding bind(@androidx.annotation.NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Forwards with a null component to the two-argument bind.
        return bind(view, null);
    }


    @Deprecated
    public static SuggestionsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the inherited static ViewDataBinding.bind to build the binding for an existing view
        // instead of inflating one.
        return (SuggestionsBinding)bind(component, view, 2131427393);
    }

}
