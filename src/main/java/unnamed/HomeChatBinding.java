/*
 * Binds a layout of thirteen view slots, two of them included child bindings, and pushes five
 * MutableLiveData values from a SuggestionsViewModel into the included input-chat binding and into
 * the autocomplete view's visibility. Changes travel as bits in mDirtyFlags: onFieldChange and
 * setViewModel OR in bits, invalidateAll sets the full-rebind bit, and executeBindings takes and
 * clears them, re-reads only the affected values and then runs the child bindings. After
 * initialization, mDirtyFlags is only read or written under the object's lock.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public class HomeChatBinding extends HomeBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 0 is the root ConstraintLayout, which includes
        // layout_autocomplete at slot 1 and layout_input_chat at slot 2, and the ids below fill
        // slots 3 to 12. The constructor casts each slot by these same numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.layouts[0] = new String[]{"layout_autocomplete", "layout_input_chat"};
        sIncludes.indexes[0] = new int[]{1, 2};
        sIncludes.layoutIds[0] = new int[]{R.layout.layout_autocomplete, R.layout.layout_input_chat};
        sViewsWithIds  = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.layout_container, 4);
        sViewsWithIds.put(R.id.btn_view_all_new_features, 5);
        sViewsWithIds.put(R.id.recyclerview_new_features, 6);
        sViewsWithIds.put(R.id.layout_suggestion_title, 7);
        sViewsWithIds.put(R.id.btn_refresh_suggestions, 8);
        sViewsWithIds.put(R.id.recyclerview_suggestions, 9);
        sViewsWithIds.put(R.id.btn_view_all_common_questions, 10);
        sViewsWithIds.put(R.id.recyclerview_question_category, 11);
        sViewsWithIds.put(R.id.recyclerview_question_sub_category, 12);
    }

    /**
     * The 7 passed up is the count of local field ids, 0 to 6, that onFieldChange dispatches on.
     * Each index in the casts must match sIncludes and sViewsWithIds.
     */
    private HomeChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7, (ImageButton) bindings[8], (ImageButton) bindings[10], (ImageButton) bindings[5], (LayoutAutocompleteBinding) bindings[1], (LinearLayout) bindings[4], (LayoutInputChatBinding) bindings[2], (RelativeLayout) bindings[7], (RecyclerView) bindings[6], (RecyclerView) bindings[11], (RecyclerView) bindings[12], (RecyclerView) bindings[9], (NestedScrollView) bindings[3]);
        // Marks both included bindings as belonging to this one, so their rebind requests go
        // through this binding.
        setContainedBinding(layoutAutocomplete);
        setContainedBinding(layoutInput);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the -1 start value with 0x100 and
        // queues the first full bind.
        invalidateAll();
    }

    /**
     * Bits: 0x1 inputText, 0x2 textHintColor, 0x4 included autocomplete binding, 0x8
     * isShowAutoCompleteView, 0x10 isShowListImages, 0x20 included input binding, 0x40
     * isShowBottomPaddingInputBar, 0x80 view model, 0x100 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public HomeChatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every value mask in executeBindings
            // includes 0x100.
            mDirtyFlags = 256;
        }
        // The children keep their own dirty flags, so each is invalidated separately before the
        // rebind request.
        layoutAutocomplete.invalidateAll();
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit here is set or if either included binding still has
        // work. The children are checked after the lock is released.
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 37 is the view model's variable id, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id is declined with false.
        if (37 == variableId) {
            setViewModel((SuggestionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SuggestionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every MutableLiveData mask includes 0x80, so a new view model makes all five values be
            // re-read and re-registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 3, 4 and 6 are the LiveData registrations made in executeBindings, and 2 and 5
        // are the included bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTextHintColor((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLayoutAutocomplete((LayoutAutocompleteBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAutoCompleteView((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowListImages((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeLayoutInput((LayoutInputChatBinding) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowBottomPaddingInputBar((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInputText(MutableLiveData ViewModelInputText, int fieldId) {
        // Field id 0 means the whole observed object changed. Any other field id is ignored and
        // reported as no change, which holds for each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextHintColor(MutableLiveData ViewModelTextHintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutAutocomplete(LayoutAutocompleteBinding layoutAutocomplete, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowAutoCompleteView(MutableLiveData ViewModelIsShowAutoCompleteView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowListImages(MutableLiveData ViewModelIsShowListImages, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutInput(LayoutInputChatBinding layoutInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowBottomPaddingInputBar(MutableLiveData ViewModelIsShowBottomPaddingInputBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutAutocomplete.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        String ViewModelInputTextGet = null;
        Boolean ViewModelIsShowListImagesGet = null;
        Integer ViewModelTextHintColorGet = null;
        Boolean ViewModelIsShowBottomPaddingInputBarGet = null;
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestionsViewModel ViewModel = mViewModel;
        int ViewModelIsShowAutoCompleteViewViewVISIBLEViewGONE = 0;
        MutableLiveData ViewModelInputText = null;
        Boolean ViewModelIsShowAutoCompleteViewGet = null;
        MutableLiveData ViewModelIsShowListImages = null;
        // 0x1db is the OR of the value masks 0x181, 0x182, 0x188, 0x190 and 0x1c0. A change only
        // to the included bindings (0x4 or 0x20) therefore skips every read.
        if ((dirtyFlags & 0x1dbL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ViewModelInputText = ViewModel != null ? ViewModel.inputText : null;
                // Re-registering on the current MutableLiveData moves observation to the new view
                // model's value. With a null view model the slot is given null.
                updateLiveDataRegistration(0, ViewModelInputText);
                if(ViewModelInputText != null) {
                    ViewModelInputTextGet = (String) ViewModelInputText.getValue();
                }
            }
            MutableLiveData ViewModelTextHintColor = null;
            if ((dirtyFlags & 0x182L) != 0) {
                ViewModelTextHintColor = ViewModel != null ? ViewModel.textHintColor : null;
                updateLiveDataRegistration(1, ViewModelTextHintColor);
                if(ViewModelTextHintColor != null) {
                    ViewModelTextHintColorGet = (Integer) ViewModelTextHintColor.getValue();
                }
            }
            MutableLiveData ViewModelIsShowAutoCompleteView = null;
            if ((dirtyFlags & 0x188L) != 0) {
                ViewModelIsShowAutoCompleteView = ViewModel != null ? ViewModel.isShowAutoCompleteView : null;
                updateLiveDataRegistration(3, ViewModelIsShowAutoCompleteView);
                // safeUnbox turns a missing view model or a null value into false, so the
                // autocomplete view is then GONE.
                ViewModelIsShowAutoCompleteViewGet = ViewDataBinding.safeUnbox(ViewModelIsShowAutoCompleteView != null ? (Boolean) ViewModelIsShowAutoCompleteView.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= ViewModelIsShowAutoCompleteViewGet ? 0x400L : 0x200L;
                }
                ViewModelIsShowAutoCompleteViewViewVISIBLEViewGONE = ViewModelIsShowAutoCompleteViewGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ViewModelIsShowListImages = ViewModel != null ? ViewModel.isShowListImages : null;
                updateLiveDataRegistration(4, ViewModelIsShowListImages);
                if(ViewModelIsShowListImages != null) {
                    ViewModelIsShowListImagesGet = (Boolean) ViewModelIsShowListImages.getValue();
                }
            }
            MutableLiveData ViewModelIsShowBottomPaddingInputBar = null;
            if ((dirtyFlags & 0x1c0L) != 0) {
                ViewModelIsShowBottomPaddingInputBar = ViewModel != null ? ViewModel.isShowBottomPaddingInputBar : null;
                updateLiveDataRegistration(6, ViewModelIsShowBottomPaddingInputBar);
                if(ViewModelIsShowBottomPaddingInputBar != null) {
                    ViewModelIsShowBottomPaddingInputBarGet = (Boolean) ViewModelIsShowBottomPaddingInputBar.getValue();
                }
            }
        }
        // Each write runs only when its bit is set, using the locals computed above, so unaffected
        // views keep their state.
        if ((dirtyFlags & 0x188L) != 0) {
            this.layoutAutocomplete.getRoot().setVisibility(ViewModelIsShowAutoCompleteViewViewVISIBLEViewGONE);
        }
        // 0x100 is only set by invalidateAll, so the constant values are bound once per full rebind
        if ((dirtyFlags & 0x100L) != 0) {
            this.layoutInput.setBackgroundColor(ViewDataBinding.getColorFromResource(getRoot(), R.color.background_layout_input_chat_at_home));
            this.layoutInput.setBackgroundDrawableResId(R.drawable.background_edittext_input_chat_home);
            this.layoutInput.setIsApiCalling(false);
        }
        // With a null view model or a null LiveData value, null is passed on to the included
        // binding rather than a default.
        if ((dirtyFlags & 0x182L) != 0) {
            this.layoutInput.setTextHintColor(ViewModelTextHintColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.layoutInput.setIsShowListImages(ViewModelIsShowListImagesGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.layoutInput.setIsShowBottomPaddingInputBar(ViewModelIsShowBottomPaddingInputBarGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.layoutInput.setInputText(ViewModelInputTextGet);
        }
        // The included bindings run last, so they bind the values that were just set on them in
        // this pass.
        ViewDataBinding.executeBindingsOn(layoutAutocomplete);
        ViewDataBinding.executeBindingsOn(layoutInput);
    }
}
