/*
 * Connects a chat screen layout to a ChatFragmentViewModel. Four observable holders on the view
 * model drive the autocomplete panel's visibility and the included input bar's text, image-list
 * and bottom-padding state. Setters and change callbacks only OR bits into mDirtyFlags under the
 * object lock and request a rebind; executeBindings later copies and clears those bits and updates
 * only the views whose bits are set. The two included layouts are bound as child bindings, so
 * invalidation, pending-binding checks, the lifecycle owner and execution are all passed on to
 * them. Construction maps the view tree into four slots, then invalidates everything so the first
 * pass applies the fixed styling.
 */
package solmenia.app.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.ui.commonquestion.ChatFragmentViewModel;

import viewmodel.ChatInputViewModel;

public final class ChatFragmentBindingImpl2 extends ChatFragmentBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Entry 0 (the root ConstraintLayout) holds two include tags. The array size 4 matches the
        // four binding slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
                String[] layoutAutocompleteincludedLayouts = new String[] {"layout_autocomplete", "layout_input_chat"};
                // The included layouts land in binding slots 1 and 2, which the private
                // constructor casts to LayoutAutocompleteBinding and ChatInputBinding2, so the
                // three parallel arrays must stay aligned entry by entry.
                int[] layoutAutocompleteincludedIds = new int[] {1, 2};
                int[] layoutAutocompletelayouts = new int[] {
                                solmenia.app.chatgpt.R.layout.layout_autocomplete,
                                solmenia.app.chatgpt.R.layout.layout_input_chat};
                sIncludes.layouts[0] = layoutAutocompleteincludedLayouts;
                sIncludes.indexes[0] = layoutAutocompleteincludedIds;
                sIncludes.layoutIds[0] = layoutAutocompletelayouts;
        sViewsWithIds = new SparseIntArray();
        // One plain view id is mapped to slot 3, which the constructor casts to RecyclerView;
        // changing the slot without changing that cast would fail at construction.
        sViewsWithIds.put(2131231321, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatFragmentBindingImpl2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a four-entry array indexed by the slots above before the private
        // constructor runs, because super() needs the included bindings and the RecyclerView as
        // arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatFragmentBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field ids are reserved. Ids 0, 2, 3 and 5 are the view model holders
        // registered in executeBindings, and ids 1 and 4 are the two included bindings, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (solmenia.app.chatgpt.databinding.LayoutAutocompleteBinding) bindings[1]
            , (solmenia.app.chatgpt.databinding.ChatInputBinding2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Makes the includes children of this binding; their own pass is then run by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.layoutAutocomplete);
        setContainedBinding(this.layoutInput);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on captured views are cleared, then setRootTag stores this binding on root so
        // bind() can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with just 0x80, so the first executeBindings runs
        // every block. With no view model yet, every value stays null and safeUnbox gives false,
        // so the autocomplete panel starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is set only here. It is part of every mask in executeBindings and is the
                // only bit that gates the fixed input-bar styling.
                mDirtyFlags = 0x80L;
        }
        this.layoutAutocomplete.invalidateAll();
        this.layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock and the children are asked
            // outside it; if any of the three is dirty, bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAutocomplete.hasPendingBindings()) {
            return true;
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the same id setViewModel reports through notifyPropertyChanged. Any other id
        // returns false, meaning it was not handled here.
        if (26 == variableId) {
            setViewModel((ChatFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ChatFragmentViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new model. 0x40 is
        // in every view-model mask (0xc1, 0xc4, 0xc8, 0xe0) but does not gate the 0x80 styling
        // block, so swapping models re-reads all four holders without reapplying the fixed colors.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutAutocomplete.setLifecycleOwner(lifecycleOwner);
        this.layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its dirty bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to
        // 0x10, 5 to 0x20. Only a fieldId of 0 marks a bit; any other fieldId or an unknown local
        // field returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.lifecycle.H_2) object, fieldId);
            case 1 :
                return onChangeLayoutAutocomplete((LayoutAutocompleteBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAutoCompleteView((androidx.lifecycle.H_2) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowListImages((androidx.lifecycle.H_2) object, fieldId);
            case 4 :
                return onChangeLayoutInput((solmenia.app.chatgpt.databinding.ChatInputBinding2) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowBottomPaddingInputBar((androidx.lifecycle.H_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.lifecycle.H_2 ViewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutAutocomplete(LayoutAutocompleteBinding LayoutAutocomplete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAutoCompleteView(androidx.lifecycle.H_2 ViewModelIsShowAutoCompleteView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowListImages(androidx.lifecycle.H_2 ViewModelIsShowListImages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInput(solmenia.app.chatgpt.databinding.ChatInputBinding2 LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowBottomPaddingInputBar(androidx.lifecycle.H_2 ViewModelIsShowBottomPaddingInputBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside one lock, so a setter or change callback that arrives
        // during this pass sets bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputText = null;
        int viewModelIsShowAutoCompleteViewVisibility = 0;
        ChatFragmentViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowListImages = null;
        java.lang.Boolean viewModelIsShowBottomPaddingInputBar = null;
        java.lang.Boolean viewModelIsShowAutoCompleteView = null;
        androidx.lifecycle.H_2 viewModelInputText1 = null;
        androidx.lifecycle.H_2 viewModelIsShowListImages1 = null;
        boolean viewModelIsShowAutoCompleteViewGetValue = false;
        androidx.lifecycle.H_2 viewModelIsShowBottomPaddingInputBar1 = null;
        androidx.lifecycle.H_2 viewModelIsShowAutoCompleteView1 = null;

        // 0xed is the union of the four holder masks below. Bits 0x2 and 0x10 from the child
        // bindings lie outside it, so a child change alone skips every view-model read.
        if ((dirtyFlags & 0xedL) != 0) {
            // Each holder mask is the holder's own bit plus 0x40 and 0x80. For example, 0xc1 =
            // 0x80 | 0x40 | 0x01, so a text change alone (0x01) re-reads only this holder.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText1 = viewModel.inputText;
                    }
                    // Called even when the holder is null, so local field id 0 always follows the
                    // current model's holder and not one from an earlier model.
                    updateLiveDataRegistration(0, viewModelInputText1);


                    if (viewModelInputText1 != null) {
                        // read viewModel.inputText.getValue()
                        viewModelInputText = (java.lang.String) viewModelInputText1.d();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowAutoCompleteView
                        viewModelIsShowAutoCompleteView1 = viewModel.isShowAutoCompleteView;
                    }
                    // Registered under id 2, the slot whose change callback sets bit 0x4.
                    updateLiveDataRegistration(2, viewModelIsShowAutoCompleteView1);


                    // If the model, the holder or its value is null, the Boolean stays null and
                    // safeUnbox yields false, giving GONE; only a TRUE value gives VISIBLE.
                    if (viewModelIsShowAutoCompleteView1 != null) {
                        // read viewModel.isShowAutoCompleteView.getValue()
                        viewModelIsShowAutoCompleteView = (java.lang.Boolean) viewModelIsShowAutoCompleteView1.d();
                    }


                    // read safeUnbox(viewModel.isShowAutoCompleteView.getValue())
                    viewModelIsShowAutoCompleteViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAutoCompleteView);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsShowAutoCompleteViewGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isShowAutoCompleteView.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsShowAutoCompleteViewVisibility = ((viewModelIsShowAutoCompleteViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowListImages
                        viewModelIsShowListImages1 = viewModel.isShowListImages;
                    }
                    // Ids 3 here and 5 below match the onFieldChange cases that set 0x8 and 0x20.
                    // Their values are passed to the input bar as Boolean objects, null included.
                    updateLiveDataRegistration(3, viewModelIsShowListImages1);


                    if (viewModelIsShowListImages1 != null) {
                        // read viewModel.isShowListImages.getValue()
                        viewModelIsShowListImages = (java.lang.Boolean) viewModelIsShowListImages1.d();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowBottomPaddingInputBar
                        viewModelIsShowBottomPaddingInputBar1 = viewModel.isShowBottomPaddingInputBar;
                    }
                    updateLiveDataRegistration(5, viewModelIsShowBottomPaddingInputBar1);


                    if (viewModelIsShowBottomPaddingInputBar1 != null) {
                        // read viewModel.isShowBottomPaddingInputBar.getValue()
                        viewModelIsShowBottomPaddingInputBar = (java.lang.Boolean) viewModelIsShowBottomPaddingInputBar1.d();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is touched only when its own holder or
        // the model changed, or on a full invalidate.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.layoutAutocomplete.getRoot().setVisibility(viewModelIsShowAutoCompleteViewVisibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Fixed styling for the included input bar, applied only on a full invalidate because
            // none of it depends on the model; isApiCalling is set to FALSE each time this runs.
            this.layoutInput.setBackgroundColor(getColorFromResource(getRoot(), 2131034175));
            this.layoutInput.setBackgroundDrawableResId(2131165322);
            this.layoutInput.setTextHintColor(getColorFromResource(getRoot(), 2131034296));
            this.layoutInput.setIsApiCalling(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.layoutInput.setIsShowListImages(viewModelIsShowListImages);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.layoutInput.setIsShowBottomPaddingInputBar(viewModelIsShowBottomPaddingInputBar);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.layoutInput.setInputText(viewModelInputText);
        }
        // The children run after all of their setters in this pass have been called, so they
        // render the values just pushed to them.
        executeBindingsOn(layoutAutocomplete);
        executeBindingsOn(layoutInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): layoutAutocomplete
        flag 2 (0x4L): viewModel.isShowAutoCompleteView
        flag 3 (0x8L): viewModel.isShowListImages
        flag 4 (0x10L): layoutInput
        flag 5 (0x20L): viewModel.isShowBottomPaddingInputBar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(viewModel.isShowAutoCompleteView.getValue()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(viewModel.isShowAutoCompleteView.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
