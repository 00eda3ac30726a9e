/*
 * Keeps the chat screen's views in step with nine observed values: the view model's LiveData
 * fields plus the two included child bindings. Change callbacks and setViewModel only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later snapshots and clears the bits, then
 * re-reads only the LiveData whose bit, the model bit or the full-invalidate bit is set. It then
 * writes visibilities and input-bar values. Each pass re-registers the LiveData it reads, so later
 * changes flow back through onFieldChange, and the pass finishes by running the included bindings.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.chat.ChatViewModel;
import solmenia.app.chatgpt.R;

import java.util.ArrayList;

public final class ChatFragmentBindingImpl extends ChatFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two layouts are included inside the root view at index 0. Their bindings land in slots 3 and
    // 4 of the eight-slot array that mapBindings fills.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_autocomplete", "layout_input_chat"},
            new int[] {3, 4},
            new int[] {2131427406,
                2131427408});
    // Views found by id go into slots 5 to 7. The constructor passes them on as the anchor view,
    // the messages list and the related-questions container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.any_view_anchor, 5);
    sViewsWithIds.put(R.id.layout_container, 6);
    sViewsWithIds.put(R.id.layout_containera, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  public ChatFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the eight-entry array indexed as set up
    // above. The private constructor only casts its entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ChatFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine local fields are tracked, matching cases 0 to 8 of onFieldChange. Slots 1 and 2 hold
    // the scroll button and the questions list, which are located by tag.
    super(bindingComponent, root, 9
        , (android.widget.ImageButton) bindings[1]
        , (AutocompleteBinding) bindings[3]
        , (ChatInputBinding2) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.view.View) bindings[5]
        );
    // These views were found through their binding tags, so each tag is cleared once the view is
    // held.
    this.btnScrollBottom.setTag(null);
    // The included bindings become children of this one, so a rebind request from either child is
    // routed through this binding.
    setContainedBinding(this.layoutAutocomplete);
    setContainedBinding(this.layoutInput);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.recyclerviewQuestions.setTag(null);
    // Ties root to this binding, so a later lookup of the binding on the same root finds this
    // instance.
    setRootTag(root);
    // Sets only the full-invalidate bit 0x400, and every section mask in executeBindings includes
    // it. The first pass therefore reads every value and applies the fixed styling.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, because 0x400 alone already selects every section and
        // earlier bits would add nothing.
        mDirtyFlags = 0x400L;
    }
    // The children are invalidated as well, so the included layouts redo all of their own bindings
    // in the same pass.
    layoutAutocomplete.invalidateAll();
    layoutInput.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A binding counts as pending if it has dirty bits or if either child does. The lock guards
    // only this binding's own flags, and the child checks run outside it.
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 26 is the only variable this binding accepts. Any other id is ignored and reported as not
    // set.
    if (26 == variableId) {
      setViewModel((ChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChatViewModel ViewModel) {
    // The model is stored first, then bit 0x200 is marked. Every section mask includes that bit,
    // so swapping the model re-reads and re-registers all seven LiveData fields on the next pass,
    // while the fixed styling is left alone.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    // Observers of this binding's own property 26 are told before the rebind is scheduled.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is passed down, so LiveData read inside the included layouts is observed under the
    // same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    layoutAutocomplete.setLifecycleOwner(lifecycleOwner);
    layoutInput.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot a value was registered under. Each case sets that slot's bit, 1 <<
    // localFieldId. For example, a change to inputText, registered in slot 0, sets bit 0x1, and
    // only the 0x601 section re-runs.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelInputText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeLayoutAutocomplete((AutocompleteBinding) object, fieldId);
      case 2 :
        return onChangeViewModelIsShowAutoCompleteView((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelIsShowListImages((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelRelatedQuestions((androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
      case 5 :
        return onChangeViewModelIsApiCalling((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeViewModelIsShowScrollBottomButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeLayoutInput((ChatInputBinding2) object, fieldId);
      case 8 :
        return onChangeViewModelIsShowBottomPaddingInputBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the flag and returns true. Any other fieldId leaves the flags untouched
   * and returns false.
   */
  private boolean onChangeViewModelInputText(androidx.lifecycle.LiveData<java.lang.String> ViewModelInputText, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Slots 1 and 7 set bits 0x2 and 0x80, and no section mask in executeBindings includes them. The
   * children are brought up to date by executeBindingsOn at the end of each pass.
   */
  private boolean onChangeLayoutAutocomplete(AutocompleteBinding LayoutAutocomplete, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsShowAutoCompleteView(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowAutoCompleteView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsShowListImages(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowListImages, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRelatedQuestions(androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> ViewModelRelatedQuestions, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsApiCalling(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsApiCalling, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsShowScrollBottomButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowScrollBottomButton, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeLayoutInput(ChatInputBinding2 LayoutInput, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsShowBottomPaddingInputBar(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowBottomPaddingInputBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. Changes that arrive while views are being
    // written set fresh bits and get a pass of their own.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // The model is read once into a local. With a null model every LiveData below stays null,
        // its slot's registration is dropped, and each value takes its null default.
        ChatViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsShowListImagesGetValue = null;
        int viewModelRelatedQuestionsViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsApiCallingGetValue = null;
        java.lang.String viewModelInputTextGetValue = null;
        java.lang.Boolean viewModelIsShowBottomPaddingInputBarGetValue = null;
        int viewModelIsShowAutoCompleteViewVISIBLEViewGONE = 0;
        int viewModelIsShowScrollBottomButtonVISIBLEViewGONE = 0;

        // 0x77d is the union of the seven LiveData bits, the model bit 0x200 and the
        // full-invalidate bit 0x400. Each inner mask is one LiveData bit plus 0x600.
        if ((dirtyFlags & 0x77dL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<?> viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                }
                // Registration runs on every read. When a new model supplies a different LiveData
                // object, it replaces the old observer in slot 0.
                updateLiveDataRegistration(0, viewModelInputText);

                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputTextGetValue = (java.lang.String) viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                LiveData<?> viewModelIsShowAutoCompleteView = null;
                if (viewModel != null) {
                    // read viewModel.showAutoComplete
                    viewModelIsShowAutoCompleteView = viewModel.showAutoComplete;
                }
                updateLiveDataRegistration(2, viewModelIsShowAutoCompleteView);

                // safeUnbox turns a missing model, a missing LiveData or a null value into false,
                // which sets the autocomplete view to GONE.
                boolean safeUnboxViewModelIsShowAutoCompleteViewGetValue = ViewDataBinding.safeUnbox(viewModelIsShowAutoCompleteView != null ? (java.lang.Boolean) viewModelIsShowAutoCompleteView.getValue() : null);
                if ((dirtyFlags & 0x604L) != 0) {
                    if (safeUnboxViewModelIsShowAutoCompleteViewGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read safeUnbox(viewModel.showAutoComplete.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowAutoCompleteViewVISIBLEViewGONE = ((safeUnboxViewModelIsShowAutoCompleteViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<?> viewModelIsShowListImages = null;
                if (viewModel != null) {
                    // read viewModel.isShowListImages
                    viewModelIsShowListImages = viewModel.isShowListImages;
                }
                updateLiveDataRegistration(3, viewModelIsShowListImages);

                if (viewModelIsShowListImages != null) {
                    // read viewModel.isShowListImages.getValue()
                    viewModelIsShowListImagesGetValue = (java.lang.Boolean) viewModelIsShowListImages.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                LiveData<?> viewModelRelatedQuestions = null;
                if (viewModel != null) {
                    // read viewModel.suggestionsState
                    viewModelRelatedQuestions = viewModel.suggestionsState;
                }
                updateLiveDataRegistration(4, viewModelRelatedQuestions);

                ArrayList<?> viewModelRelatedQuestionsGetValue = null;
                if (viewModelRelatedQuestions != null) {
                    // read viewModel.suggestionsState.getValue()
                    viewModelRelatedQuestionsGetValue = (ArrayList<?>) viewModelRelatedQuestions.getValue();
                }

                // a missing list counts as not empty
                boolean viewModelRelatedQuestionsGetValueIsEmpty = false;
                // For example, an empty list gives GONE and a list of two questions gives VISIBLE.
                if (viewModelRelatedQuestionsGetValue != null) {
                    viewModelRelatedQuestionsGetValueIsEmpty = viewModelRelatedQuestionsGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x610L) != 0) {
                    if (viewModelRelatedQuestionsGetValueIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.suggestionsState.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewModelRelatedQuestionsViewGONEViewVISIBLE = ((viewModelRelatedQuestionsGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<?> viewModelIsApiCalling = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelIsApiCalling = viewModel.loadingState;
                }
                updateLiveDataRegistration(5, viewModelIsApiCalling);

                if (viewModelIsApiCalling != null) {
                    // read viewModel.loadingState.getValue()
                    viewModelIsApiCallingGetValue = (java.lang.Boolean) viewModelIsApiCalling.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<?> viewModelIsShowScrollBottomButton = null;
                if (viewModel != null) {
                    // read viewModel.scrollState
                    viewModelIsShowScrollBottomButton = viewModel.scrollState;
                }
                updateLiveDataRegistration(6, viewModelIsShowScrollBottomButton);

                // As with autocomplete, a null value counts as false, so the scroll button stays
                // GONE until scrollState holds true.
                boolean safeUnboxViewModelIsShowScrollBottomButtonGetValue = ViewDataBinding.safeUnbox(viewModelIsShowScrollBottomButton != null ? (java.lang.Boolean) viewModelIsShowScrollBottomButton.getValue() : null);
                if ((dirtyFlags & 0x640L) != 0) {
                    if (safeUnboxViewModelIsShowScrollBottomButtonGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read safeUnbox(viewModel.scrollState.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsShowScrollBottomButtonVISIBLEViewGONE = ((safeUnboxViewModelIsShowScrollBottomButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {
                LiveData<?> viewModelIsShowBottomPaddingInputBar = null;
                if (viewModel != null) {
                    // read viewModel.showBottomPadding
                    viewModelIsShowBottomPaddingInputBar = viewModel.showBottomPadding;
                }
                // This uses slot 8 rather than slot 7, because onFieldChange gives slot 7 to the
                // included input layout.
                updateLiveDataRegistration(8, viewModelIsShowBottomPaddingInputBar);

                if (viewModelIsShowBottomPaddingInputBar != null) {
                    // read viewModel.showBottomPadding.getValue()
                    viewModelIsShowBottomPaddingInputBarGetValue = (java.lang.Boolean) viewModelIsShowBottomPaddingInputBar.getValue();
                }
            }
        }
        // A view is written only when its section's bits are set. An inputText change, for
        // example, leaves every visibility untouched.
        if ((dirtyFlags & 0x640L) != 0) {
            this.btnScrollBottom.setVisibility(viewModelIsShowScrollBottomButtonVISIBLEViewGONE);
        }
        // This block runs only on full invalidation, because 0x400 is set nowhere but
        // invalidateAll. A model swap alone never re-applies this styling.
        if ((dirtyFlags & 0x400L) != 0) {
            ViewBindingAdapters.setButtonStyle(this.btnScrollBottom, androidx.databinding.ViewDataBinding.getColorFromResource(btnScrollBottom, 2131034145), 20f, androidx.databinding.ViewDataBinding.getColorFromResource(btnScrollBottom, 2131034179), 1f);
            this.layoutInput.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), 2131034175));
            this.layoutInput.setBackgroundDrawableResId(2131165322);
            this.layoutInput.setTextHintColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), 2131034296));
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.layoutAutocomplete.getRoot().setVisibility(viewModelIsShowAutoCompleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The boxed values are passed on as read, so a null from the view model reaches the
            // input binding unchanged. Only the visibility sections unbox.
            this.layoutInput.setIsShowListImages(viewModelIsShowListImagesGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.layoutInput.setIsShowBottomPaddingInputBar(viewModelIsShowBottomPaddingInputBarGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.layoutInput.setInputText(viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.layoutInput.setIsApiCalling(viewModelIsApiCallingGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.recyclerviewQuestions.setVisibility(viewModelRelatedQuestionsViewGONEViewVISIBLE);
        }
        // The children run last, so they see the values just pushed into layoutInput during this
        // same pass.
        executeBindingsOn(layoutAutocomplete);
        executeBindingsOn(layoutInput);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.inputText
      flag 1 (0x2L): layoutAutocomplete
      flag 2 (0x4L): viewModel.showAutoComplete
      flag 3 (0x8L): viewModel.isShowListImages
      flag 4 (0x10L): viewModel.suggestionsState
      flag 5 (0x20L): viewModel.loadingState
      flag 6 (0x40L): viewModel.scrollState
      flag 7 (0x80L): layoutInput
      flag 8 (0x100L): viewModel.showBottomPadding
      flag 9 (0x200L): viewModel
      flag 10 (0x400L): null
      flag 11 (0x800L): viewModel.suggestionsState.getValue().isEmpty()?android.view.View.GONE:android.view.View.VISIBLE
      flag 12 (0x1000L): viewModel.suggestionsState.getValue().isEmpty()?android.view.View.GONE:android.view.View.VISIBLE
      flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollState.getValue())?android.view.View.VISIBLE:android.view.View.GONE
      flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollState.getValue())?android.view.View.VISIBLE:android.view.View.GONE
      flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAutoComplete.getValue())?android.view.View.VISIBLE:android.view.View.GONE
      flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAutoComplete.getValue())?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
