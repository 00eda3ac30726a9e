/*
 * Binds a HomeViewModel to a chat input screen built from a root ConstraintLayout, two included
 * child bindings (layoutAutocomplete and layoutInput) and several views mapped by id. Setting the
 * view model, or a change reported through onFieldChange, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads only the
 * view-model values whose bits are set, and pushes them into the views and the layoutInput child.
 * It finishes by running both children's own bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on the two children as well as on this binding.
 */
package solmenia.app.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.t_2;
import androidx.lifecycle.H_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeViewModel;

public final class ChatInputBinding extends SuggestionsBinding {

    /**
     * Passed to mapBindings, so the included layouts at binding slots 1 and 2 come back as child
     * bindings rather than plain views. The 13 matches the size of the bindings array.
     */
    private static final t_2 sIncludes;

    /**
     * Maps view ids to slots 3 to 12 of the bindings array; the private constructor casts each of
     * those slots to its view type.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;

    /**
     * Bit layout: 1 inputText, 2 textHintColor, 4 layoutAutocomplete child, 8
     * isShowAutoCompleteView, 16 isShowListImages, 32 layoutInput child, 64
     * isShowBottomPaddingInputBar, 128 view model, 256 full invalidate. It is read and written
     * only inside synchronized(this), and the constructor's invalidateAll replaces the initial -1
     * with 256.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new t_2(13);
        // included layouts of the root view: names, binding indexes and layout ids
        sIncludes.a[0] = new String[] {"layout_autocomplete", "layout_input_chat"};
        sIncludes.b[0] = new int[] {1, 2};
        sIncludes.c[0] = new int[] {2131427406, 2131427408};

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231356, 3);
        sViewsWithIds.put(2131231093, 4);
        sViewsWithIds.put(2131230904, 5);
        sViewsWithIds.put(2131231326, 6);
        sViewsWithIds.put(2131231125, 7);
        sViewsWithIds.put(2131230887, 8);
        sViewsWithIds.put(2131231331, 9);
        sViewsWithIds.put(2131230903, 10);
        sViewsWithIds.put(2131231327, 11);
        sViewsWithIds.put(2131231328, 12);
    }

    public ChatInputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 13-slot array in which slot 0 is the root
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ChatInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching the cases 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7, (ImageButton) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[5], (AutocompleteBinding) bindings[1], (LinearLayout) bindings[4], (ChatInputBinding2) bindings[2], (RelativeLayout) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[9], (NestedScrollView) bindings[3]);
        // Registering the children means a change inside either one is reported back through
        // onFieldChange, where it sets bit 4 or bit 32.
        setContainedBinding(layoutAutocomplete);
        setContainedBinding(layoutInput);
        rootLayout = ((ConstraintLayout) bindings[0]);
        // Clears the tag that mapBindings used to locate this view.
        rootLayout.setTag(null);
        setRootTag(root);
        // This first invalidate makes the first executeBindings pass apply every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 256 is part of every mask tested in executeBindings, so the next pass re-reads
            // and reapplies everything, including the constants set only under that bit.
            mDirtyFlags = 256;
        }
        layoutAutocomplete.invalidateAll();
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // A child with pending work also counts, so the method can return true even when this
        // binding's own flags are clear.
        if (layoutAutocomplete.hasPendingBindings()) return true;
        if (layoutInput.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 26 is the id that setViewModel notifies. Any other id returns false and leaves the state
        // unchanged.
        if (26 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 128 is included in every read mask, so a new view model causes all five of its
            // fields to be re-read and re-registered.
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1, 3, 4 and 6 match the updateLiveDataRegistration calls in
        // executeBindings, while 2 and 5 are the two child bindings. An unknown id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInputText((H_2) object, fieldId);
            case 1:
                return onChangeViewModelTextHintColor((H_2) object, fieldId);
            case 2:
                return onChangeLayoutAutocomplete((AutocompleteBinding) object, fieldId);
            case 3:
                return onChangeViewModelIsShowAutoCompleteView((H_2) object, fieldId);
            case 4:
                return onChangeViewModelIsShowListImages((H_2) object, fieldId);
            case 5:
                return onChangeLayoutInput((ChatInputBinding2) object, fieldId);
            case 6:
                return onChangeViewModelIsShowBottomPaddingInputBar((H_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputText(H_2 ViewModelInputText, int fieldId) {
        // Only fieldId 0 marks the bit. Returning true tells the base class to schedule a rebind,
        // and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextHintColor(H_2 ViewModelTextHintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAutocomplete(AutocompleteBinding LayoutAutocomplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowAutoCompleteView(H_2 ViewModelIsShowAutoCompleteView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowListImages(H_2 ViewModelIsShowListImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutInput(ChatInputBinding2 LayoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowBottomPaddingInputBar(H_2 ViewModelIsShowBottomPaddingInputBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a change that arrives
            // while the bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.mViewModel;
        int autocompleteVisibility;
        Boolean isShowBottomPaddingInputBar;
        Boolean isShowListImages;
        Integer textHintColor;
        String textValue;

        // 475 is 256|128|64|16|8|2|1, which covers every bit that needs a view-model read. When
        // only child bits 4 or 32 are set, this block is skipped and only the children are
        // executed.
        if ((dirtyFlags & 475) != 0) {

            // Example: when only textHintColor changes, dirtyFlags is 2. Here 2 & 385 is 0, so
            // inputText is neither read nor applied, while 2 & 386 is non-zero, so only the hint
            // colour is refreshed.
            if ((dirtyFlags & 385) != 0) {
                // read viewModel.inputText
                H_2 viewModelInputText = viewModel != null ? viewModel.inputText : null;
                // With a null view model the registration is updated with null, which drops the
                // observer held for slot 0 and leaves textValue null.
                updateLiveDataRegistration(0, viewModelInputText);
                textValue = viewModelInputText != null ? (String) viewModelInputText.d() : null;
            } else {
                textValue = null;
            }

            if ((dirtyFlags & 386) != 0) {
                // read viewModel.textHintColor
                H_2 viewModelTextHintColor = viewModel != null ? viewModel.textHintColor : null;
                updateLiveDataRegistration(1, viewModelTextHintColor);
                textHintColor = viewModelTextHintColor != null ? (Integer) viewModelTextHintColor.d() : null;
            } else {
                textHintColor = null;
            }

            long autocompleteFlags = dirtyFlags & 392;
            if (autocompleteFlags != 0) {
                // read viewModel.isShowAutoCompleteView
                H_2 viewModelIsShowAutoCompleteView = viewModel != null ? viewModel.isShowAutoCompleteView : null;
                updateLiveDataRegistration(3, viewModelIsShowAutoCompleteView);
                // safeUnbox turns a missing value into false, so the autocomplete layout is hidden
                // when the view model or its value is null.
                boolean isShowAutoCompleteView = ViewDataBinding.safeUnbox(viewModelIsShowAutoCompleteView != null ? (Boolean) viewModelIsShowAutoCompleteView.d() : null);
                if (autocompleteFlags != 0) {
                    dirtyFlags |= isShowAutoCompleteView ? 1024 : 512;
                }
                // View.VISIBLE when shown, View.GONE otherwise
                autocompleteVisibility = isShowAutoCompleteView ? 0 : 8;
            } else {
                // This default is never applied, because the 392 test before setVisibility is
                // false in this branch.
                autocompleteVisibility = 0;
            }

            if ((dirtyFlags & 400) != 0) {
                // read viewModel.isShowListImages
                H_2 viewModelIsShowListImages = viewModel != null ? viewModel.isShowListImages : null;
                updateLiveDataRegistration(4, viewModelIsShowListImages);
                isShowListImages = viewModelIsShowListImages != null ? (Boolean) viewModelIsShowListImages.d() : null;
            } else {
                isShowListImages = null;
            }

            if ((dirtyFlags & 448) != 0) {
                // read viewModel.isShowBottomPaddingInputBar
                H_2 viewModelIsShowBottomPaddingInputBar = viewModel != null ? viewModel.isShowBottomPaddingInputBar : null;
                updateLiveDataRegistration(6, viewModelIsShowBottomPaddingInputBar);
                isShowBottomPaddingInputBar = viewModelIsShowBottomPaddingInputBar != null ? (Boolean) viewModelIsShowBottomPaddingInputBar.d() : null;
            } else {
                isShowBottomPaddingInputBar = null;
            }
        } else {
            isShowListImages = null;
            isShowBottomPaddingInputBar = null;
            textValue = null;
            autocompleteVisibility = 0;
            textHintColor = null;
        }

        if ((dirtyFlags & 392) != 0) {
            layoutAutocomplete.getRoot().setVisibility(autocompleteVisibility);
        }
        // These constants are pushed only when bit 256 is set, which happens at construction and
        // on each invalidateAll.
        if ((dirtyFlags & 256) != 0) {
            this.layoutInput.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), 2131034159));
            this.layoutInput.setBackgroundDrawableResId(2131165323);
            this.layoutInput.setIsApiCalling(Boolean.FALSE);
        }
        if ((dirtyFlags & 386) != 0) {
            this.layoutInput.setTextHintColor(textHintColor);
        }
        if ((dirtyFlags & 400) != 0) {
            this.layoutInput.setIsShowListImages(isShowListImages);
        }
        if ((dirtyFlags & 448) != 0) {
            this.layoutInput.setIsShowBottomPaddingInputBar(isShowBottomPaddingInputBar);
        }
        if ((dirtyFlags & 385) != 0) {
            this.layoutInput.setInputText(textValue);
        }
        // The children are executed on every pass, even when none of this binding's own bits were
        // set.
        ViewDataBinding.executeBindingsOn(layoutAutocomplete);
        ViewDataBinding.executeBindingsOn(layoutInput);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner bindingLifecycleOwner) {
        // Passing the same owner to both children lets their observed fields follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(bindingLifecycleOwner);
        layoutAutocomplete.setLifecycleOwner(bindingLifecycleOwner);
        layoutInput.setLifecycleOwner(bindingLifecycleOwner);
    }
}
