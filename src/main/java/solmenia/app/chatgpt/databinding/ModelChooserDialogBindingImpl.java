/*
 * Fills the model chooser dialog from two variables. The four row backgrounds show which model
 * name matches the view model's chosen value, and two text views hide once the view model reports
 * an upgrade. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings then reads and clears those bits and uses masks to redo just the affected work.
 * The two LiveData fields are registered in slots 0 and 1 during executeBindings, and their
 * changes come back through onFieldChange. The rounded backgrounds of three views are drawn only
 * on a full invalidate.
 */
package solmenia.app.chatgpt.databinding;

import binding.DrawableHelper;
import app.config.AIModel;
import app.config.AIModelCompanion;
import app.util.ViewBindingAdapters;
import app.chatgpt.callbacks.ChooseModelViewModel;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import solmenia.app.chatgpt.R;

public final class ModelChooserDialogBindingImpl extends ModelChooserDialogBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The close button, the button card and the choose button are found by id at slots 8, 9 and
    // 10; slots 0 to 7 are views located by tag.
    sViewsWithIds.put(R.id.btn_close, 8);
    sViewsWithIds.put(R.id.cardview_button, 9);
    sViewsWithIds.put(R.id.btn_choose, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView7;

  // 0x1: viewModel.chooseAIModel, 0x2: viewModel.hasUpgraded, 0x4: aiModelStatic,
  // 0x8: viewModel, 0x10: bindings without variables
  private long mDirtyFlags = -1L;

  public ModelChooserDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover indices 0 to 10, which are the indices used in the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ModelChooserDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed fields, matching the LiveData slots 0 and 1 registered in
    // executeBindings.
    super(bindingComponent, root, 2
        , (AppCompatButton) bindings[10]
        , (ImageButton) bindings[8]
        , (CardView) bindings[9]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        );
    this.layoutGemini.setTag(null);
    this.layoutGeminiPro.setTag(null);
    this.layoutGpt35.setTag(null);
    this.layoutGpt4.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the bit for variable-free bindings. executeBindings includes that bit in every
        // mask it tests, so a full pass redoes all views.
        mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // These ids match the ones passed to notifyPropertyChanged in the two setters. Any other id
    // returns false, and a value of the wrong type throws ClassCastException at the cast.
    if (1 == variableId) {
        setAiModelStatic((AIModelCompanion) variable);
    }
    else if (26 == variableId) {
        setViewModel((ChooseModelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAiModelStatic(@Nullable AIModelCompanion AiModelStatic) {
    this.mAiModelStatic = AiModelStatic;
    synchronized(this) {
        // Bit 0x4 falls only in the 0x1d mask, so a new companion recomputes the names and row
        // backgrounds but not the visibility.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ChooseModelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 falls in both the 0x1d and 0x1a masks, because a new view model changes both
        // LiveData sources, and both get registered again.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelChooseAIModel(((LiveData<?>) object), fieldId);
      case 1 :
        return onChangeViewModelHasUpgraded(((LiveData<?>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelChooseAIModel(LiveData<?> ViewModelChooseAIModel, int fieldId) {
    // Only fieldId 0, the id used for a LiveData value change, sets the chosen-model bit. Other
    // ids return false and request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHasUpgraded(LiveData<?> ViewModelHasUpgraded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AIModelCompanion aiModelStatic = mAiModelStatic;
    ChooseModelViewModel viewModel = mViewModel;
    // Mask 0x1d joins the chosen model, the companion, the view model and a full invalidate, which
    // are the inputs that decide row selection.
    long modelDirtyFlags = dirtyFlags & 0x1dL;
    java.lang.String gemini10ProString = null;
    java.lang.String gpt35String = null;
    java.lang.String gemini15ProString = null;
    java.lang.String gpt4String = null;
    Drawable geminiBackground = null;
    Drawable geminiProBackground = null;
    Drawable gpt35Background = null;
    Drawable gpt4Background = null;
    int viewStatus = 0;

    if (modelDirtyFlags != 0) {
        AIModel gemini10Pro = null;
        AIModel gpt35 = null;
        AIModel gemini15Pro = null;
        AIModel gpt4 = null;
        // The names come from the AIModel constants, not from the companion instance, and are read
        // only while a companion is set; with the companion null, all four names stay null.
        if (aiModelStatic != null) {
            gemini10Pro = AIModel.GEMINI_1_0_PRO;
            gpt35 = AIModel.GPT_3_5;
            gemini15Pro = AIModel.GEMINI_1_5_PRO;
            gpt4 = AIModel.GPT_4;
        }
        gemini10ProString = gemini10Pro != null ? gemini10Pro.name : null;
        gpt35String = gpt35 != null ? gpt35.name : null;
        gemini15ProString = gemini15Pro != null ? gemini15Pro.name : null;
        gpt4String = gpt4 != null ? gpt4.name : null;
    }
    if ((dirtyFlags & 0x1fL) != 0) {
        if (modelDirtyFlags != 0) {
            LiveData<?> viewModelChooseAIModel = viewModel != null ? viewModel.chooseAIModel : null;
            updateLiveDataRegistration(0, viewModelChooseAIModel);
            java.lang.String chosenModel = viewModelChooseAIModel != null ? (java.lang.String) viewModelChooseAIModel.getValue() : null;

            // model names are compared by content
            boolean gpt35Selected = java.util.Objects.equals(chosenModel, gpt35String);
            // With no companion and no chosen value, both sides are null, so Objects.equals is
            // true for every row. With the names set and a chosen value of "X", only the row whose
            // name equals "X" matches.
            boolean gemini15ProSelected = java.util.Objects.equals(chosenModel, gemini15ProString);
            boolean gemini10ProSelected = java.util.Objects.equals(chosenModel, gemini10ProString);
            boolean gpt4Selected = java.util.Objects.equals(chosenModel, gpt4String);
            if (modelDirtyFlags != 0) {
                // Records which way each comparison went in the high bits; the masks tested
                // further down (0x1d, 0x1a and 0x10) do not include these bits.
                dirtyFlags |= gpt35Selected ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= gemini15ProSelected ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= gemini10ProSelected ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                dirtyFlags |= gpt4Selected ? 0x1000L : 0x800L;
            }

            // Each row gets one drawable when it is selected and another otherwise, loaded with
            // that row's own context.
            gpt35Background = gpt35Selected ? DrawableHelper.getDrawable(layoutGpt35.getContext(), 2131165335)
                    : DrawableHelper.getDrawable(layoutGpt35.getContext(), 2131165336);
            geminiProBackground = gemini15ProSelected ? DrawableHelper.getDrawable(layoutGeminiPro.getContext(), 2131165335)
                    : DrawableHelper.getDrawable(layoutGeminiPro.getContext(), 2131165336);
            geminiBackground = gemini10ProSelected ? DrawableHelper.getDrawable(layoutGemini.getContext(), 2131165335)
                    : DrawableHelper.getDrawable(layoutGemini.getContext(), 2131165336);
            gpt4Background = gpt4Selected ? DrawableHelper.getDrawable(layoutGpt4.getContext(), 2131165335)
                    : DrawableHelper.getDrawable(layoutGpt4.getContext(), 2131165336);
        }
        // Mask 0x1a joins hasUpgraded, the view model and a full invalidate, which are the inputs
        // for the two text views' visibility.
        long upgradedDirtyFlags = dirtyFlags & 0x1aL;
        if (upgradedDirtyFlags != 0) {
            LiveData<?> viewModelHasUpgraded = viewModel != null ? viewModel.hasUpgraded : null;
            updateLiveDataRegistration(1, viewModelHasUpgraded);
            // safeUnbox turns a missing view model, LiveData or value into false, so the texts
            // stay visible until the value is true.
            boolean hasUpgraded = ViewDataBinding.safeUnbox(viewModelHasUpgraded != null ? (java.lang.Boolean) viewModelHasUpgraded.getValue() : null);
            if (upgradedDirtyFlags != 0) {
                dirtyFlags |= hasUpgraded ? 0x400L : 0x200L;
            }
            viewStatus = hasUpgraded ? View.GONE : View.VISIBLE;
        }
    }
    // When only hasUpgraded changed (0x2), this mask is clear and the row backgrounds keep their
    // current drawables.
    if ((dirtyFlags & 0x1dL) != 0) {
        this.layoutGemini.setBackground(geminiBackground);
        this.layoutGeminiPro.setBackground(geminiProBackground);
        this.layoutGpt35.setBackground(gpt35Background);
        this.layoutGpt4.setBackground(gpt4Background);
    }
    if ((dirtyFlags & 0x10L) != 0) {
        ViewBindingAdapters.setRoundedBackground(this.mboundView1,
            ViewDataBinding.getColorFromResource(mboundView1, 2131034175), 0f, 0, 0f);
        ViewBindingAdapters.setRoundedBackground(this.mboundView4,
            ViewDataBinding.getColorFromResource(mboundView4, 2131034172), 12f, 0, 0f);
        ViewBindingAdapters.setRoundedBackground(this.mboundView7,
            ViewDataBinding.getColorFromResource(mboundView7, 2131034172), 12f, 0, 0f);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.mboundView4.setVisibility(viewStatus);
        this.mboundView7.setVisibility(viewStatus);
    }
  }
}
