package solmenia.app.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.commonquestion.ChatFragmentViewModel;

/**
 * Abstract binding for the chat screen: an autocomplete layout, an input layout and a list, driven
 * by a ChatFragmentViewModel.
 */
public abstract class ChatFragmentBinding2 extends androidx.databinding.ViewDataBinding {

    public ChatFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutAutocompleteBinding layoutAutocomplete
        , ChatInputBinding2 layoutInput
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAutocomplete = layoutAutocomplete;
        this.layoutInput = layoutInput;
        this.recyclerView = recyclerView;
    }

    // field entities
    @androidx.annotation.NonNull
    public final LayoutAutocompleteBinding layoutAutocomplete;
    @androidx.annotation.NonNull
    public final ChatInputBinding2 layoutInput;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Binds the view hierarchy rooted at {@code root}. The binding will be set to {@code root}
     * with its tag retrieved from the View.
     *
     */
    @androidx.annotation.NonNull
    public static ChatFragmentBinding2 bind(@androidx.annotation.NonNull View root) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        // A null binding component means the default adapters are used.
        return bind(root, /* bindingComponent = */ null);
    }

    @androidx.annotation.NonNull
    public static ChatFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root,  boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        return inflate(inflater, root, attachToRoot, /* bindingComponent = */ null);
    }

    /**
     * Binds the view hierarchy rooted at {@code view}. The binding will be set to {@code view}
     * with its tag retrieved from the View.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static ChatFragmentBinding2 bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id passed here must match the layout this binding was generated for, or the
        // cast fails at runtime.
        return (ChatFragmentBinding2)bind(bindingComponent, root, 2131427387);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static ChatFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (ChatFragmentBinding2)inflateInternal(inflater, 2131427387, root, attachToParent, bindingComponent);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater}.
     */
    @androidx.annotation.NonNull
    public static ChatFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.a;
        return inflate(inflater, /* bindingComponent = */ null);
    }

    /**
     * Inflates the view hierarchy rooted at {@code view} using the {@code inflater} and
     * {@code bindingComponent}.
     *
     * @param bindingComponent The injected binding component, usually used for BindingAdapters.
     */
    @Deprecated
    public static ChatFragmentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (ChatFragmentBinding2)inflateInternal(inflater, 2131427387, null, false, bindingComponent);
    }
    /**
     * Implementations must store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable ChatFragmentViewModel viewModel);
    @androidx.annotation.Nullable
    public ChatFragmentViewModel getViewModel() {
        return mViewModel;
    }
    // variables
    protected ChatFragmentViewModel mViewModel;
}
