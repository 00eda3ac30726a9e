/*
 * Keeps the views of a text-composing layout in step with a ComposeViewModel2 whose state sits in
 * eight LiveData fields. The constructor maps 27 views and calls invalidateAll to schedule a first
 * full bind. Afterwards, setViewModel or a LiveData change sets bits in mDirtyFlags and requests a
 * rebind; LiveData changes reach their bit through onFieldChange, which routes by observer slot.
 * executeBindings then takes and clears those bits and recomputes only the groups whose bits are
 * set. Each group re-registers its LiveData observer and pushes colors, drawables, visibility,
 * text or enabled state onto its views. Every read or write of mDirtyFlags is done while holding
 * the binding's own lock.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import solmenia.ai.chatbot.chatgpt.R;

public class ComposeBinding extends BindingBase {
  /**
   * No included layouts, so mapBindings has no include slots to fill.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids that carry no binding expression to their slots in the bindings array, 19 to 26.
   * Slots 0 to 18 are filled from the tagged views of the layout itself.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.scrollview, 19);
    sViewsWithIds.put(R.id.layout_container, 20);
    sViewsWithIds.put(R.id.edittext_input, 21);
    sViewsWithIds.put(R.id.layout_preview, 22);
    sViewsWithIds.put(R.id.textview_result, 23);
    sViewsWithIds.put(R.id.btn_presentation, 24);
    sViewsWithIds.put(R.id.btn_copy, 25);
    sViewsWithIds.put(R.id.btn_share, 26);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with only the
   * constant-binding bit 0x200.
   */
  private long mDirtyFlags = -1;

  /**
   * Root RelativeLayout taken from slot 0 of the bindings array; it has no field in the base
   * class.
   */
  private final RelativeLayout mboundView0;

  /**
   * Takes the 27-slot array built by mapBindings and casts each slot to its view type in the order
   * the base constructor expects. The argument 8 is the number of observer slots, one per LiveData
   * field indexed 0 to 7 in onFieldChange.
   */
  private ComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 8, (ImageButton) bindings[4], (ImageButton) bindings[25], (AppCompatButton) bindings[18], (ImageButton) bindings[3], (ImageButton) bindings[24], (ImageButton) bindings[17], (ImageButton) bindings[26], (EditText) bindings[21], (RelativeLayout) bindings[12], (LinearLayout) bindings[20], (RelativeLayout) bindings[11], (RelativeLayout) bindings[13], (RelativeLayout) bindings[10], (RelativeLayout) bindings[22], (RelativeLayout) bindings[1], (NestedScrollView) bindings[19], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[23], (TextView) bindings[14]);
    // Clears the tags that mapBindings used to find the bound views, so those tags no longer hold
    // binding markers once the views are mapped.
    btnClear.setTag(null);
    btnGenerate.setTag(null);
    btnMic.setTag(null);
    btnRegenerate.setTag(null);
    layoutBlogPost.setTag(null);
    layoutEmail.setTag(null);
    layoutIdeas.setTag(null);
    layoutParagraph.setTag(null);
    layoutTextInput.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    textviewCasual.setTag(null);
    textviewCount.setTag(null);
    textviewEnthusiastic.setTag(null);
    textviewFunny.setTag(null);
    textviewInformational.setTag(null);
    textviewLong.setTag(null);
    textviewMedium.setTag(null);
    textviewProfessional.setTag(null);
    textviewShort.setTag(null);
    // Links the root view to this binding before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
  }

  public ComposeBinding(DataBindingComponent bindingComponent, View root) {
    // Walks the root view once and fills an array of 27 slots, using the tagged views plus the id
    // table above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock that the setters and executeBindings use, so it sees a
    // value that is not torn. Any nonzero bit means a bind is still owed.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (37 == variableId) {
      setViewModel((ComposeViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ComposeViewModel2 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 8 is included in every group mask (0x301 to 0x380), so a new view model makes the
        // next executeBindings recompute and re-register all eight LiveData groups.
        mDirtyFlags |= 0x100L;
    }
    // Notifies observers of this binding that property 37 changed, then schedules the rebind.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any bits already pending are replaced. Bit 9 is in every
            // group mask and in the 0x200 check, so the next bind redoes everything, including the
            // constant button styling.
            mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEnableActionButton((MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelCountInputText((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTone((MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelHideClearTextButton((MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelLength((MutableLiveData) object, fieldId);
      case 5 :
        return onChangeViewModelHideMicButton((MutableLiveData) object, fieldId);
      case 6 :
        return onChangeViewModelFormat((MutableLiveData) object, fieldId);
      case 7 :
        return onChangeViewModelHasFocusEdittext((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelEnableActionButton(
      MutableLiveData viewModelEnableActionButton, int fieldId) {
    // Only fieldId 0, a change of the whole LiveData value, marks the field dirty. Any other id is
    // reported as not handled.
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 0 selects the block that recomputes the enabled state and alpha of the generate and
      // regenerate buttons.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeViewModelCountInputText(MutableLiveData viewModelCountInputText,
      int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 1 selects the counter block; the counter text and color are derived from this value.
      mDirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onChangeViewModelTone(MutableLiveData viewModelTone, int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 2 selects the tone block, which restyles all five tone labels together.
      mDirtyFlags |= 0x4L;
    }
    return true;
  }

  private boolean onChangeViewModelHideClearTextButton(
      MutableLiveData viewModelHideClearTextButton, int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 3 selects only the clear button's visibility.
      mDirtyFlags |= 0x8L;
    }
    return true;
  }

  private boolean onChangeViewModelLength(MutableLiveData viewModelLength, int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 4 selects the length block, which restyles the short, medium and long labels.
      mDirtyFlags |= 0x10L;
    }
    return true;
  }

  private boolean onChangeViewModelHideMicButton(MutableLiveData viewModelHideMicButton,
      int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 5 selects only the mic button's visibility.
      mDirtyFlags |= 0x20L;
    }
    return true;
  }

  private boolean onChangeViewModelFormat(MutableLiveData viewModelFormat, int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 6 selects the four format layouts' backgrounds.
      mDirtyFlags |= 0x40L;
    }
    return true;
  }

  private boolean onChangeViewModelHasFocusEdittext(MutableLiveData viewModelHasFocusEdittext,
      int fieldId) {
    if (fieldId != 0) {
      return false;
    }

    synchronized(this) {
      // Bit 7 selects the background of the text input container.
      mDirtyFlags |= 0x80L;
    }
    return true;
  }

  // Bits 0-7 mark the view model's LiveData fields, bit 8 the view model itself,
  // bit 9 the constant bindings.
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock. A change that arrives while this bind runs sets fresh
    // bits and causes another pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all groups in this pass see the same view model even if setViewModel runs
    // meanwhile.
    ComposeViewModel2 viewModel = mViewModel;
    boolean enableActionButton = false;
    float actionButtonAlpha = 0.0f;
    String countText = null;
    int countTextColor = 0;
    int clearButtonVisibility = 0;
    int micButtonVisibility = 0;
    int professionalTextColor = 0;
    Drawable professionalBackground = null;
    int informationalTextColor = 0;
    Drawable informationalBackground = null;
    int enthusiasticTextColor = 0;
    Drawable enthusiasticBackground = null;
    int funnyTextColor = 0;
    Drawable funnyBackground = null;
    int casualTextColor = 0;
    Drawable casualBackground = null;
    int shortTextColor = 0;
    Drawable shortBackground = null;
    int mediumTextColor = 0;
    Drawable mediumBackground = null;
    int longTextColor = 0;
    Drawable longBackground = null;
    Drawable ideasBackground = null;
    Drawable paragraphBackground = null;
    Drawable emailBackground = null;
    Drawable blogPostBackground = null;
    Drawable textInputBackground = null;

    // Each compute block below is paired with an apply block further down that tests the same
    // mask. The default values declared above are therefore never pushed to a view whose group was
    // skipped.
    if ((dirtyFlags & 0x3ffL) != 0) {

        if ((dirtyFlags & 0x301L) != 0) {
            MutableLiveData viewModelEnableActionButton = null;
            if (viewModel != null) {
                viewModelEnableActionButton = viewModel.enableActionButton;
            }
            // Re-registering each pass moves the observer to the current view model's LiveData. A
            // null LiveData clears that observer slot.
            updateLiveDataRegistration(0, viewModelEnableActionButton);

            // safeUnbox turns a null view model or a null value into false, so with no view model
            // both action buttons end up disabled.
            enableActionButton = ViewDataBinding.safeUnbox(viewModelEnableActionButton != null ? (Boolean) viewModelEnableActionButton.getValue() : null);
            dirtyFlags |= enableActionButton ? 45035996273704960L : 22517998136852480L;

            // Disabled buttons are dimmed to 50% opacity rather than hidden.
            actionButtonAlpha = enableActionButton ? 1.0f : 0.2f;
        }

        if ((dirtyFlags & 0x302L) != 0) {
            MutableLiveData viewModelCountInputText = null;
            int inputTextLimit = 0;
            if (viewModel != null) {
                viewModelCountInputText = viewModel.countInputText;
                // The limit is read at the moment this block runs; only countInputText is
                // registered as an observer for this group.
                inputTextLimit = ViewDataBinding.safeUnbox(viewModel.inputTextLimit.getValue());
            }
            updateLiveDataRegistration(1, viewModelCountInputText);

            Integer countValue = viewModelCountInputText != null ? (Integer) viewModelCountInputText.getValue() : null;
            String limitString = Integer.toString(inputTextLimit);
            // A null count unboxes to 0. With no view model, count and limit are both 0, so the
            // label reads "0/0" in the normal color, because 0 > 0 is false.
            int count = ViewDataBinding.safeUnbox(countValue);
            String countString = Integer.toString(count);
            boolean overLimit = count > inputTextLimit;
            dirtyFlags |= overLimit ? 2251799813685248L : 1125899906842624L;

            // "count/limit", shown in red once the limit is exceeded
            String countPrefix = countString + "/";
            // Example: count 120 and limit 100 give "120/100" in R.color.red, while count 100 and
            // limit 100 stay in second_label, because the test is strictly greater.
            countTextColor = ViewDataBinding.getColorFromResource(textviewCount, overLimit ? R.color.red : R.color.second_label);
            countText = countPrefix + limitString;
        }

        if ((dirtyFlags & 0x304L) != 0) {
            MutableLiveData viewModelTone = null;
            if (viewModel != null) {
                viewModelTone = viewModel.tone;
            }
            updateLiveDataRegistration(2, viewModelTone);

            // A null tone matches no constant, so all five labels take the unselected color and
            // background. At most one label can match.
            WritingTone tone = viewModelTone != null ? (WritingTone) viewModelTone.getValue() : null;
            boolean professional = tone == WritingTone.Professional;
            boolean informational = tone == WritingTone.Informational;
            boolean enthusiastic = tone == WritingTone.Enthusiastic;
            boolean funny = tone == WritingTone.Funny;
            boolean casual = tone == WritingTone.Casual;
            dirtyFlags |= professional ? 549757911040L : 274878955520L;
            dirtyFlags |= informational ? 8724152320L : 4362076160L;
            dirtyFlags |= enthusiastic ? 576460889742376960L : 288230444871188480L;
            dirtyFlags |= funny ? 526336L : 263168L;
            dirtyFlags |= casual ? 8830452760576L : 4415226380288L;

            professionalTextColor = ViewDataBinding.getColorFromResource(textviewProfessional, professional ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            professionalBackground = AppCompatResources.getDrawable(textviewProfessional.getContext(), professional ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            informationalBackground = AppCompatResources.getDrawable(textviewInformational.getContext(), informational ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            informationalTextColor = ViewDataBinding.getColorFromResource(textviewInformational, informational ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            enthusiasticTextColor = ViewDataBinding.getColorFromResource(textviewEnthusiastic, enthusiastic ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            enthusiasticBackground = AppCompatResources.getDrawable(textviewEnthusiastic.getContext(), enthusiastic ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            funnyBackground = AppCompatResources.getDrawable(textviewFunny.getContext(), funny ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            funnyTextColor = ViewDataBinding.getColorFromResource(textviewFunny, funny ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            casualBackground = AppCompatResources.getDrawable(textviewCasual.getContext(), casual ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            casualTextColor = ViewDataBinding.getColorFromResource(textviewCasual, casual ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
        }

        if ((dirtyFlags & 0x308L) != 0) {
            MutableLiveData viewModelHideClearTextButton = null;
            if (viewModel != null) {
                viewModelHideClearTextButton = viewModel.hideClearTextButton;
            }
            updateLiveDataRegistration(3, viewModelHideClearTextButton);

            // A null value unboxes to false, which leaves the clear button VISIBLE.
            boolean hideClearTextButton = ViewDataBinding.safeUnbox(viewModelHideClearTextButton != null ? (Boolean) viewModelHideClearTextButton.getValue() : null);
            clearButtonVisibility = hideClearTextButton ? View.GONE : View.VISIBLE;
            dirtyFlags |= hideClearTextButton ? 2305843009213693952L : 1152921504606846976L;
        }

        if ((dirtyFlags & 0x310L) != 0) {
            MutableLiveData viewModelLength = null;
            if (viewModel != null) {
                viewModelLength = viewModel.length;
            }
            updateLiveDataRegistration(4, viewModelLength);

            // Same pattern as tone: a null length leaves all three labels unselected, and the
            // compare uses enum identity.
            LengthType length = viewModelLength != null ? (LengthType) viewModelLength.getValue() : null;
            boolean isShort = length == LengthType.Short;
            boolean isMedium = length == LengthType.Medium;
            boolean isLong = length == LengthType.Long;
            dirtyFlags |= isShort ? 41943040L : 20971520L;
            dirtyFlags |= isMedium ? 144117387099111424L : 72058693549555712L;
            dirtyFlags |= isLong ? 140737488363520L : 70368744181760L;

            shortBackground = AppCompatResources.getDrawable(textviewShort.getContext(), isShort ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            shortTextColor = ViewDataBinding.getColorFromResource(textviewShort, isShort ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            mediumTextColor = ViewDataBinding.getColorFromResource(textviewMedium, isMedium ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            mediumBackground = AppCompatResources.getDrawable(textviewMedium.getContext(), isMedium ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
            longTextColor = ViewDataBinding.getColorFromResource(textviewLong, isLong ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            longBackground = AppCompatResources.getDrawable(textviewLong.getContext(), isLong ? R.drawable.background_compose_selected_rounded : R.drawable.background_compose_unselected_rounded);
        }

        if ((dirtyFlags & 0x320L) != 0) {
            MutableLiveData viewModelHideMicButton = null;
            if (viewModel != null) {
                viewModelHideMicButton = viewModel.hideMicButton;
            }
            updateLiveDataRegistration(5, viewModelHideMicButton);

            // A null value unboxes to false, so the mic button stays VISIBLE.
            boolean hideMicButton = ViewDataBinding.safeUnbox(viewModelHideMicButton != null ? (Boolean) viewModelHideMicButton.getValue() : null);
            dirtyFlags |= hideMicButton ? 562949953421312L : 281474976710656L;

            micButtonVisibility = hideMicButton ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x340L) != 0) {
            MutableLiveData viewModelFormat = null;
            if (viewModel != null) {
                viewModelFormat = viewModel.format;
            }
            updateLiveDataRegistration(6, viewModelFormat);

            // The format layouts use the separate format drawables, not the rounded chip drawables
            // used for tone and length, and no text color is set for them.
            FormatType format = viewModelFormat != null ? (FormatType) viewModelFormat.getValue() : null;
            boolean ideas = format == FormatType.Ideas;
            boolean paragraph = format == FormatType.Paragraph;
            boolean email = format == FormatType.Email;
            boolean blogPost = format == FormatType.BlogPost;
            dirtyFlags |= ideas ? 2147483648L : 1073741824L;
            dirtyFlags |= paragraph ? 32768L : 16384L;
            dirtyFlags |= email ? 536870912L : 268435456L;
            dirtyFlags |= blogPost ? 131072L : 65536L;

            ideasBackground = AppCompatResources.getDrawable(layoutIdeas.getContext(), ideas ? R.drawable.background_compose_format_selected_rounded : R.drawable.background_compose_format_unselected_rounded);
            paragraphBackground = AppCompatResources.getDrawable(layoutParagraph.getContext(), paragraph ? R.drawable.background_compose_format_selected_rounded : R.drawable.background_compose_format_unselected_rounded);
            emailBackground = AppCompatResources.getDrawable(layoutEmail.getContext(), email ? R.drawable.background_compose_format_selected_rounded : R.drawable.background_compose_format_unselected_rounded);
            blogPostBackground = AppCompatResources.getDrawable(layoutBlogPost.getContext(), blogPost ? R.drawable.background_compose_format_selected_rounded : R.drawable.background_compose_format_unselected_rounded);
        }

        if ((dirtyFlags & 0x380L) != 0) {
            MutableLiveData viewModelHasFocusEdittext = null;
            if (viewModel != null) {
                viewModelHasFocusEdittext = viewModel.hasFocusEdittext;
            }
            updateLiveDataRegistration(7, viewModelHasFocusEdittext);

            // Switches the input container between the focused drawable and the plain border
            // drawable; a null value counts as unfocused.
            boolean hasFocusEdittext = ViewDataBinding.safeUnbox(viewModelHasFocusEdittext != null ? (Boolean) viewModelHasFocusEdittext.getValue() : null);
            dirtyFlags |= hasFocusEdittext ? 35184372088832L : 17592186044416L;

            textInputBackground = AppCompatResources.getDrawable(layoutTextInput.getContext(), hasFocusEdittext ? R.drawable.background_compose_edittext_selected_rounded : R.drawable.background_compose_border_rounded);
        }
    }

    if ((dirtyFlags & 0x308L) != 0) {
        this.btnClear.setVisibility(clearButtonVisibility);
    }
    // Bit 9 is set only by invalidateAll, so the generate button's constant text color and styling
    // are applied on the first bind and after each full invalidate, not on LiveData changes.
    if ((dirtyFlags & 0x200L) != 0) {
        this.btnGenerate.setTextColor(ViewDataBinding.getColorFromResource(btnGenerate, R.color.text_color_button_enable));
        // Passes the enabled-button background color and 16.0f to ViewStyler.applyStyle, together
        // with the values 0 and 0.0f.
        ViewStyler.applyStyle(btnGenerate, ViewDataBinding.getColorFromResource(btnGenerate, R.color.background_button_enable), 16.0f, 0, 0.0f);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        // Enabled and clickable are set together from one flag, and the regenerate button mirrors
        // the generate button.
        this.btnGenerate.setEnabled(enableActionButton);
        this.btnGenerate.setClickable(enableActionButton);
        this.btnRegenerate.setEnabled(enableActionButton);
        this.btnRegenerate.setClickable(enableActionButton);
        // View.setAlpha exists from API 11 on, so on older builds the buttons change only their
        // enabled state.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
            this.btnGenerate.setAlpha(actionButtonAlpha);
            this.btnRegenerate.setAlpha(actionButtonAlpha);
        }
    }
    if ((dirtyFlags & 0x320L) != 0) {
        this.btnMic.setVisibility(micButtonVisibility);
    }
    if ((dirtyFlags & 0x340L) != 0) {
        // All four format backgrounds are applied together, since the single format value decides
        // which one, if any, is selected.
        this.layoutBlogPost.setBackground(blogPostBackground);
        this.layoutEmail.setBackground(emailBackground);
        layoutIdeas.setBackground(ideasBackground);
        this.layoutParagraph.setBackground(paragraphBackground);
    }
    if ((dirtyFlags & 0x380L) != 0) {
        this.layoutTextInput.setBackground(textInputBackground);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        this.textviewCasual.setTextColor(casualTextColor);
        this.textviewCasual.setBackground(casualBackground);
        this.textviewEnthusiastic.setTextColor(enthusiasticTextColor);
        this.textviewEnthusiastic.setBackground(enthusiasticBackground);
        this.textviewFunny.setTextColor(funnyTextColor);
        this.textviewFunny.setBackground(funnyBackground);
        textviewInformational.setTextColor(informationalTextColor);
        textviewInformational.setBackground(informationalBackground);
        this.textviewProfessional.setTextColor(professionalTextColor);
        this.textviewProfessional.setBackground(professionalBackground);
    }
    if ((dirtyFlags & 0x302L) != 0) {
        // Goes through the binding adapter rather than calling setText directly, so the count
        // label is set through the data binding library's text adapter.
        TextViewBindingAdapter.setText(this.textviewCount, countText);
        this.textviewCount.setTextColor(countTextColor);
    }
    if ((dirtyFlags & 0x310L) != 0) {
        this.textviewLong.setTextColor(longTextColor);
        this.textviewLong.setBackground(longBackground);
        this.textviewMedium.setTextColor(mediumTextColor);
        this.textviewMedium.setBackground(mediumBackground);
        this.textviewShort.setTextColor(shortTextColor);
        this.textviewShort.setBackground(shortBackground);
    }
  }
}
