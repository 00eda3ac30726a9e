package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.commonquestion.CommonQuestionViewModel;

/**
 * Abstract binding for a search bar with a clear button, search field, icon, clear-question row
 * and a results list, driven by a CommonQuestionViewModel.
 */
public abstract class SearchBarBinding extends androidx.databinding.ViewDataBinding {

    public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton btnClearFilter
        , android.widget.EditText edittextSearch
        , android.widget.ImageView imageviewSearch
        , android.widget.LinearLayout layoutClearQuestion
        , android.widget.RelativeLayout layoutSearch
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearFilter = btnClearFilter;
        this.edittextSearch = edittextSearch;
        this.imageviewSearch = imageviewSearch;
        this.layoutClearQuestion = layoutClearQuestion;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
    }

    // field entities
    @androidx.annotation.NonNull
    public final android.widget.ImageButton btnClearFilter;
    @androidx.annotation.NonNull
    public final android.widget.EditText edittextSearch;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageviewSearch;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutClearQuestion;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutSearch;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Binds the view hierarchy rooted at {@code root}. The binding will be set to {@code root}
     * with its tag retrieved from the View.
     *
     */
    @androidx.annotation.NonNull
    public static SearchBarBinding bind(@androidx.annotation.NonNull View root) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return bind(root, /* bindingComponent = */ null);
    }

    @androidx.annotation.NonNull
    public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,  boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, /* bindingComponent = */ null);
    }

    /**
     * Binds the view hierarchy rooted at {@code view}. The binding will be set to {@code view}
     * with its tag retrieved from the View.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static SearchBarBinding bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object bindingComponent) {
        // This layout id must match the generated layout, or the cast fails.
        return (SearchBarBinding)bind(bindingComponent, root, 2131427388);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (SearchBarBinding)inflateInternal(inflater, 2131427388, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater}.
     */
    @androidx.annotation.NonNull
    public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return inflate(inflater, /* bindingComponent = */ null);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (SearchBarBinding)inflateInternal(inflater, 2131427388, null, false, bindingComponent);
    }
    /**
     * Implementations must store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CommonQuestionViewModel viewModel);
    @androidx.annotation.Nullable
    public CommonQuestionViewModel getViewModel() {
        return mViewModel;
    }
    // variables
    protected CommonQuestionViewModel mViewModel;
}
