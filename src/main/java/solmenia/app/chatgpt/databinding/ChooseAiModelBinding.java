/*
 * Binds a SpeechViewModel to the model-picker views: an icon, a name label, a layout whose
 * visibility follows one boolean and an overlay layout whose visibility follows another. Setting
 * the view model, or a change in one of its four observed fields, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * only the fields whose bits are set, re-registers them for change callbacks and writes the
 * matching views. onFieldChange routes callbacks by the local field id given at registration, so
 * the ids 0 to 3 used in executeBindings and in onFieldChange must stay in step.
 */
package solmenia.app.chatgpt.databinding;

import app.chatgpt.callbacks.SpeechViewModel;

import viewadapters.ViewBindingAdapters;

import textadapters.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.H_2;

public final class ChooseAiModelBinding extends MainActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout view ids to slots in the bindings array; slots 5 to 10 are views found by id
   * rather than by binding tag, and the constructor casts each slot to the view type the base
   * class expects.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131230828, 5);
    sViewsWithIds.put(2131231479, 6);
    sViewsWithIds.put(2131231082, 7);
    sViewsWithIds.put(2131231081, 8);
    sViewsWithIds.put(2131230844, 9);
    sViewsWithIds.put(2131230868, 10);
  }

  // Bits 0-3: the view model's LiveData fields, bit 4: the view model, bit 5: full rebind,
  // bits 6-9: the visibility branch taken in executeBindings.
  private long mDirtyFlags = -1L;

  private final ImageView imageviewModelIcon;

  private final RelativeLayout layoutAutoComplete;

  private final TextView textviewModelName;

  public ChooseAiModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: 0 to 4 are tagged views from the layout, 5 to 10 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ChooseAiModelBinding(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
    // The 4 is the number of observed local fields, matching the four cases of onFieldChange; the
    // slot order here must match the base constructor's parameter order.
    super(bindingComponent, root, 4
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[6]
        );
    this.imageviewModelIcon = (ImageView) bindings[2];
    // Clears the tag that mapBindings used to locate this view.
    this.imageviewModelIcon.setTag(null);
    this.layoutAutoComplete = (RelativeLayout) bindings[4];
    this.layoutAutoComplete.setTag(null);
    this.layoutModel.setTag(null);
    this.rootView.setTag(null);
    this.textviewModelName = (TextView) bindings[3];
    this.textviewModelName.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first executeBindings writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x20 is part of every mask executeBindings tests, so any
        // earlier bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 26 is accepted; any other id returns false so the caller knows this binding
    // has no such variable. A non-null value of another type makes the cast throw.
    if (26 == variableId) {
      setViewModel((SpeechViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SpeechViewModel ViewModel) {
    // Stored before the flag is set, so a pass triggered by the flag reads the new model; bit 0x10
    // re-reads all four fields, since each of the masks 0x31, 0x32, 0x34 and 0x38 includes it.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case matches the id passed to updateLiveDataRegistration in executeBindings; returning
    // true tells the base class to schedule a rebind, and false for an unknown id schedules
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChooseAIModelResId((H_2<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelIsShowAutoCompleteOverlay((H_2<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelIsEnableChangeModelToolbar((H_2<Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelChooseAIModelName((H_2<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChooseAIModelResId(H_2<Integer> ViewModelChooseAIModelResId,
      int fieldId) {
    // Only field id 0 marks the icon dirty; other ids return false and leave mDirtyFlags
    // unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowAutoCompleteOverlay(
      H_2<Boolean> ViewModelIsShowAutoCompleteOverlay, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsEnableChangeModelToolbar(
      H_2<Boolean> ViewModelIsEnableChangeModelToolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelChooseAIModelName(
      H_2<String> ViewModelChooseAIModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags in one locked step means a change arriving during this pass
    // sets new bits and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelChooseAIModelResIdGetValue = 0;
    int viewModelIsShowAutoCompleteOverlayViewVisibleGone = 0;
    int viewModelIsEnableChangeModelToolbarViewVisibleGone = 0;
    java.lang.String viewModelChooseAIModelNameGetValue = null;
    SpeechViewModel viewModel = mViewModel;
    boolean viewModelIsShowAutoCompleteOverlayGetValue = false;
    H_2<Integer> viewModelChooseAIModelResId = null;
    H_2<Boolean> viewModelIsShowAutoCompleteOverlay = null;
    H_2<Boolean> viewModelIsEnableChangeModelToolbar = null;
    H_2<java.lang.String> viewModelChooseAIModelName = null;
    boolean viewModelIsEnableChangeModelToolbarGetValue = false;

    // 0x3f covers the four field bits, the view-model bit and the full-rebind bit; when none is
    // set, no field is read and no view is written.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 is the icon bit, the view-model bit or the full-rebind bit. With a null view model
        // the field stays null, the registration is updated with null, and the icon is set to
        // resource 0.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chooseAIModelResId
                    viewModelChooseAIModelResId = viewModel.chooseAIModelResId;
                }
                // Registering under local field id 0 routes later change callbacks for this field
                // to case 0 of onFieldChange.
                updateLiveDataRegistration(0, viewModelChooseAIModelResId);


                if (viewModelChooseAIModelResId != null) {
                    // read viewModel.chooseAIModelResId.getValue()
                    viewModelChooseAIModelResIdGetValue = ViewDataBinding.safeUnbox((Integer) viewModelChooseAIModelResId.d());
                }
        }
        // 0x32 is the overlay bit, the view-model bit or the full-rebind bit. Example: if d()
        // returns Boolean.TRUE, safeUnbox gives true and the overlay becomes VISIBLE; a null
        // holder or null value gives false and GONE.
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowAutoCompleteOverlay
                    viewModelIsShowAutoCompleteOverlay = viewModel.isShowAutoCompleteOverlay;
                }
                updateLiveDataRegistration(1, viewModelIsShowAutoCompleteOverlay);


                if (viewModelIsShowAutoCompleteOverlay != null) {
                    // read viewModel.isShowAutoCompleteOverlay.getValue()
                    viewModelIsShowAutoCompleteOverlayGetValue = ViewDataBinding.safeUnbox((Boolean) viewModelIsShowAutoCompleteOverlay.d());
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelIsShowAutoCompleteOverlayGetValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.isShowAutoCompleteOverlay.getValue())
                viewModelIsShowAutoCompleteOverlayViewVisibleGone = ViewDataBinding.safeUnbox(viewModelIsShowAutoCompleteOverlayGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same steps as the overlay block, but for the layout whose visibility follows
        // isEnableChangeModelToolbar, registered under id 2.
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnableChangeModelToolbar
                    viewModelIsEnableChangeModelToolbar = viewModel.isEnableChangeModelToolbar;
                }
                updateLiveDataRegistration(2, viewModelIsEnableChangeModelToolbar);


                if (viewModelIsEnableChangeModelToolbar != null) {
                    // read viewModel.isEnableChangeModelToolbar.getValue()
                    viewModelIsEnableChangeModelToolbarGetValue = ViewDataBinding.safeUnbox((Boolean) viewModelIsEnableChangeModelToolbar.d());
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelIsEnableChangeModelToolbarGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.isEnableChangeModelToolbar.getValue())
                viewModelIsEnableChangeModelToolbarViewVisibleGone = ViewDataBinding.safeUnbox(viewModelIsEnableChangeModelToolbarGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chooseAIModelName
                    viewModelChooseAIModelName = viewModel.chooseAIModelName;
                }
                // A null holder or value leaves the name null, which is passed as-is to bindText.
                updateLiveDataRegistration(3, viewModelChooseAIModelName);


                if (viewModelChooseAIModelName != null) {
                    // read viewModel.chooseAIModelName.getValue()
                    viewModelChooseAIModelNameGetValue = (java.lang.String) viewModelChooseAIModelName.d();
                }
        }
    }
    // Views are written only for groups whose bits were set, using the values computed above; a
    // group that is not dirty keeps its current state.
    if ((dirtyFlags & 0x34L) != 0) {

        this.layoutModel.setVisibility(viewModelIsEnableChangeModelToolbarViewVisibleGone);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        ViewBindingAdapters.setImageResourceId(this.imageviewModelIcon, viewModelChooseAIModelResIdGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        TextBindingAdapter.bindText(this.textviewModelName, viewModelChooseAIModelNameGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        this.layoutAutoComplete.setVisibility(viewModelIsShowAutoCompleteOverlayViewVisibleGone);
    }
}
}
