/*
 * Exposes the history layout's views as typed final fields and holds the HistoryImageViewModel
 * that a concrete subclass binds to them. The static inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that is already
 * inflated. Every path uses the same layout id, so each one yields an instance of this type. The
 * short forms pass a null component and forward to the deprecated forms, which make the actual
 * call. Setting the view model is abstract so the subclass can mark its own dirty bit and schedule
 * a rebind.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.image.HistoryImageViewModel;

public abstract class HistoryBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout layoutEmpty;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout layoutSegmented;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioFavorite;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton radioHistory;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final info.hoang8f.android.segmented.SegmentedGroup segmentedType;
    @androidx.databinding.Bindable
    protected HistoryImageViewModel mViewModel;

    /**
     * Receives the child views already found by the subclass and stores each one once.
     * _localFieldCount tells the base class how many observable local fields the subclass
     * registers.
     */
    public HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutEmpty
        , android.widget.RelativeLayout layoutSegmented
        , android.widget.RadioButton radioFavorite
        , android.widget.RadioButton radioHistory
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , info.hoang8f.android.segmented.SegmentedGroup segmentedType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.layoutSegmented = layoutSegmented;
        this.radioFavorite = radioFavorite;
        this.radioHistory = radioHistory;
        this.recyclerView = recyclerView;
        this.segmentedType = segmentedType;
    }

    /**
     * A null model is accepted; the subclass then binds as if isEmpty were false.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable HistoryImageViewModel viewModel);

    @androidx.annotation.Nullable
    public HistoryImageViewModel getViewModel() {
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static HistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialised
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // With a null second argument, this resolves to the Object-component overload, so the tree
        // is inflated with no parent and is not attached.
        return inflate(inflater, null);
    }


    @androidx.annotation.NonNull
    public static HistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Forwards with a null component; root and attachToRoot pass unchanged to inflateInternal,
        // so the tree is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static HistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because inflateInternal returns the base binding type for the binding
        // registered to this layout id.
        return (HistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427392, root, attachToRoot, component);
    }


    @androidx.annotation.NonNull
    @Deprecated
    public static HistoryBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (HistoryBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131427392, null, false, component);
    }


    public static HistoryBinding bind(@androidx.annotation.NonNull View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return bind(view, null);
    }


    @Deprecated
    public static HistoryBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Calls the inherited static ViewDataBinding.bind with the layout id, which builds a
        // binding for an existing view instead of inflating a new one.
        return (HistoryBinding)bind(component, view, 2131427392);
    }

}
