/*
 * Keeps the compose screen's views in step with seven LiveData fields of a ChatSourceF view model,
 * giving each field one bit of mDirtyFlags. A change in any of those LiveData values reaches
 * onFieldChange, which sets that field's bit, and returning true there makes the data binding base
 * class schedule a rebind. setViewModel sets bit 128 and invalidateAll sets bit 256.
 * executeBindings takes the flags and clears them, then recomputes only the values whose mask is
 * hit; each mask is the field's own bit plus 128 and 256. It re-registers every LiveData under its
 * local id 0–6 and writes the results to the views. Bit 256 alone also applies the fixed styling
 * of the generate button.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.content.res.Resources;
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
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData;

public class ComposeScreenBinding extends FragmentWritingInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in slots 15–25 are found by these ids; the views in slots 0–14 are found by their
     * binding tags, and the array has 26 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 belong to enableActionButton, length, outputLanguage,
     * hideMicButton, selectedEmailOption, isImprove and isEmailCategory. Bit 128 means a new view
     * model and bit 256 means a full rebind. Every read and write of this field happens under
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * The root layout sits in slot 0 and is kept here because the superclass constructor does not
     * take it.
     */
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.layout_container, 16);
        sViewsWithIds.put(R.id.textview_input, 17);
        sViewsWithIds.put(R.id.layout_text_input, 18);
        sViewsWithIds.put(R.id.edittext_input, 19);
        sViewsWithIds.put(R.id.layout_output_language, 20);
        sViewsWithIds.put(R.id.layout_title_style, 21);
        sViewsWithIds.put(R.id.recycler_tone, 22);
        sViewsWithIds.put(R.id.textview_feedback, 23);
        sViewsWithIds.put(R.id.layout_text_feedback, 24);
        sViewsWithIds.put(R.id.edittext_feedback, 25);
    }

    private ComposeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields, matching ids 0–6 in
        // updateLiveDataRegistration and onFieldChange. Each cast must line up with the view that
        // mapBindings placed at that index.
        super(bindingComponent, root, 7, (AppCompatButton) bindings[14], (ImageButton) bindings[13], (ImageButton) bindings[5], (ImageButton) bindings[4], (ImageButton) bindings[12], (EditText) bindings[25], (EditText) bindings[19], (LinearLayout) bindings[16], (LinearLayout) bindings[1], (RelativeLayout) bindings[11], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6], (LinearLayout) bindings[20], (RelativeLayout) bindings[24], (RelativeLayout) bindings[18], (LinearLayout) bindings[21], (RecyclerView) bindings[22], (NestedScrollView) bindings[15], (TextView) bindings[2], (LinearLayout) bindings[23], (TextView) bindings[17], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7]);
        // -1 marks every bit dirty, but invalidateAll below replaces it with 256, which still
        // triggers every block.
        this.mDirtyFlags = -1;
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.btnGenerate.setTag(null);
        this.btnMicFeedback.setTag(null);
        this.btnMicro.setTag(null);
        this.btnScan.setTag(null);
        this.btnScanFeedback.setTag(null);
        this.layoutEmail.setTag(null);
        this.layoutFeedback.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutLanguage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewEmail.setTag(null);
        this.textviewLong.setTag(null);
        this.textviewMedium.setTag(null);
        this.textviewShort.setTag(null);
        this.txtLanguage.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for local id 0. Only fieldId 0 (the LiveData value itself)
     * marks bit 1 and returns true to request a rebind; any other fieldId is ignored and returns
     * false.
     */
    private boolean onChangeViewModelEnableActionButton(LiveData ViewModelEnableActionButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for local id 1; bit 2 is read through mask 386, which refreshes the three
     * length options.
     */
    private boolean onChangeViewModelLength(LiveData ViewModelLength, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 2; bit 4 is read through mask 388, which sets the output language text.
     */
    private boolean onChangeViewModelOutputLanguage(LiveData ViewModelOutputLanguage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Local id 3; bit 8 is read through mask 392, which sets the visibility of the mic and scan
     * buttons.
     */
    private boolean onChangeViewModelHideMicButton(LiveData ViewModelHideMicButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Local id 4; bit 16 is read through mask 400, which sets the email option text.
     */
    private boolean onChangeViewModelSelectedEmailOption(LiveData ViewModelSelectedEmailOption, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Local id 5; bit 32 is read through mask 416, which switches between input mode and improve
     * mode.
     */
    private boolean onChangeViewModelIsImprove(LiveData ViewModelIsImprove, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Local id 6; bit 64 is read through mask 448, which sets the visibility of the email section.
     */
    private boolean onChangeViewModelIsEmailCategory(LiveData ViewModelIsEmailCategory, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override // unnamed.FragmentWritingInputBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock before any value is read, so a change that
        // arrives during binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model may be null. Every LiveData lookup below then falls back to null, and
        // safeUnbox turns a null Boolean into false.
        ChatSourceF viewModel = this.mViewModel;
        boolean enableAction;
        float generateAlpha;
        Drawable drawableShort;
        int colorMedium;
        Drawable drawableMedium;
        int colorLong;
        Drawable drawableLong;
        int micVisibility;
        String selectedEmailOption;
        String generateText;
        int feedbackVisibility;
        int emailVisibility;
        int inputVisibility;
        String outputLanguage;
        int colorShort;
        // 511 is the union of all nine bits; when none of them is set, nothing is recomputed and
        // the defaults in the final else are used.
        if ((dirtyFlags & 511) != 0) {
            // 385 = 256 + 128 + 1: the value is recomputed on a full rebind, on a new view model,
            // or when enableActionButton changes.
            if ((dirtyFlags & 385) != 0) {
                LiveData enableActionButton = viewModel != null ? viewModel.enableActionButton : null;
                // Points the observer for local id 0 at the current LiveData, or drops it when
                // that is null, so later changes come back through onFieldChange.
                updateLiveDataRegistration(0, enableActionButton);
                enableAction = ViewDataBinding.safeUnbox(enableActionButton != null ? (Boolean) enableActionButton.getValue() : null);
                if ((dirtyFlags & 385) != 0) {
                    dirtyFlags |= enableAction ? 4456448L : 2228224L;
                }
                // A disabled button stays visible at 50% opacity.
                generateAlpha = enableAction ? 1.0f : 0.2f;
            } else {
                // These placeholders are never written to the views, because the write at mask 385
                // only runs when the branch above has run.
                enableAction = false;
                generateAlpha = 0.0f;
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData length = viewModel != null ? viewModel.length : null;
                updateLiveDataRegistration(1, length);
                // With no view model or no value, currentLength is null, all three flags are
                // false, and every length option is drawn unselected.
                AssistantData.AssistantLength currentLength = length != null ? (AssistantData.AssistantLength) length.getValue() : null;
                boolean isShort = currentLength == AssistantData.AssistantLength.SHORT;
                boolean isMedium = currentLength == AssistantData.AssistantLength.MEDIUM;
                boolean isLong = currentLength == AssistantData.AssistantLength.LONG;
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= isShort ? 335544320L : 167772160L;
                }
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= isMedium ? 1073758208L : 536879104L;
                }
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= isLong ? 17196646400L : 8598323200L;
                }
                // Each option takes the selected colour and background only when it equals the
                // current length; an enum can match at most one, so at most one option looks
                // selected.
                if (isShort) {
                    colorShort = ViewDataBinding.getColorFromResource(this.textviewShort, R.color.text_color_compose_selected);
                } else {
                    colorShort = ViewDataBinding.getColorFromResource(this.textviewShort, R.color.text_color_compose_unselected);
                }
                drawableShort = isShort ? AppCompatResources.getDrawable(this.textviewShort.getContext(), R.drawable.background_compose_selected_rounded)
                        : AppCompatResources.getDrawable(this.textviewShort.getContext(), R.drawable.background_compose_unselected_rounded);
                colorMedium = isMedium ? ViewDataBinding.getColorFromResource(this.textviewMedium, R.color.text_color_compose_selected)
                        : ViewDataBinding.getColorFromResource(this.textviewMedium, R.color.text_color_compose_unselected);
                drawableMedium = isMedium ? AppCompatResources.getDrawable(this.textviewMedium.getContext(), R.drawable.background_compose_selected_rounded)
                        : AppCompatResources.getDrawable(this.textviewMedium.getContext(), R.drawable.background_compose_unselected_rounded);
                colorLong = isLong ? ViewDataBinding.getColorFromResource(this.textviewLong, R.color.text_color_compose_selected)
                        : ViewDataBinding.getColorFromResource(this.textviewLong, R.color.text_color_compose_unselected);
                drawableLong = isLong ? AppCompatResources.getDrawable(this.textviewLong.getContext(), R.drawable.background_compose_selected_rounded)
                        : AppCompatResources.getDrawable(this.textviewLong.getContext(), R.drawable.background_compose_unselected_rounded);
            } else {
                colorShort = 0;
                colorLong = 0;
                colorMedium = 0;
                drawableMedium = null;
                drawableShort = null;
                drawableLong = null;
            }
            // 388 = 256 + 128 + 4; a null LiveData or null value leaves the language text null.
            if ((dirtyFlags & 388) != 0) {
                LiveData outputLanguageData = viewModel != null ? viewModel.outputLanguage : null;
                updateLiveDataRegistration(2, outputLanguageData);
                if (outputLanguageData != null) {
                    outputLanguage = (String) outputLanguageData.getValue();
                } else {
                    outputLanguage = null;
                }
            } else {
                outputLanguage = null;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData hideMicButton = viewModel != null ? viewModel.hideMicButton : null;
                updateLiveDataRegistration(3, hideMicButton);
                // A missing value unboxes to false, so the mic buttons stay visible when nothing
                // says to hide them.
                boolean hideMic = ViewDataBinding.safeUnbox(hideMicButton != null ? (Boolean) hideMicButton.getValue() : null);
                if ((dirtyFlags & 392) != 0) {
                    dirtyFlags |= hideMic ? 4096L : 2048L;
                }
                if (hideMic) {
                    micVisibility = View.GONE;
                } else {
                    micVisibility = View.VISIBLE;
                }
            } else {
                micVisibility = 0;
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData selectedEmailOptionData = viewModel != null ? viewModel.selectedEmailOption : null;
                updateLiveDataRegistration(4, selectedEmailOptionData);
                if (selectedEmailOptionData != null) {
                    selectedEmailOption = (String) selectedEmailOptionData.getValue();
                } else {
                    selectedEmailOption = null;
                }
            } else {
                selectedEmailOption = null;
            }
            // 416 = 256 + 128 + 32. For example, isImprove true hides the input and language
            // sections, shows the feedback section, and labels the button with R.string.improve.
            // False gives the reverse and uses R.string.generate.
            if ((dirtyFlags & 416) != 0) {
                LiveData isImprove = viewModel != null ? viewModel.isImprove : null;
                updateLiveDataRegistration(5, isImprove);
                boolean improve = ViewDataBinding.safeUnbox(isImprove != null ? (Boolean) isImprove.getValue() : null);
                if ((dirtyFlags & 416) != 0) {
                    dirtyFlags |= improve ? 4296081408L : 2148040704L;
                }
                if (improve) {
                    inputVisibility = View.GONE;
                } else {
                    inputVisibility = View.VISIBLE;
                }
                feedbackVisibility = improve ? View.VISIBLE : View.GONE;
                // The button label strings are resolved from the button's own resources.
                Resources resources = this.btnGenerate.getResources();
                if (improve) {
                    generateText = resources.getString(R.string.improve);
                } else {
                    generateText = resources.getString(R.string.generate);
                }
            } else {
                generateText = null;
                feedbackVisibility = 0;
                inputVisibility = 0;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData isEmailCategory = viewModel != null ? viewModel.isEmailCategory : null;
                updateLiveDataRegistration(6, isEmailCategory);
                // A null or missing value counts as false, so the email section is hidden by
                // default.
                boolean emailCategory = ViewDataBinding.safeUnbox(isEmailCategory != null ? (Boolean) isEmailCategory.getValue() : null);
                if ((dirtyFlags & 448) != 0) {
                    dirtyFlags |= emailCategory ? 1024L : 512L;
                }
                emailVisibility = emailCategory ? View.VISIBLE : View.GONE;
            } else {
                emailVisibility = 0;
            }
        } else {
            // With no dirty bit in 511, these defaults are never applied, because every write
            // below checks a subset of those bits.
            drawableMedium = null;
            drawableShort = null;
            drawableLong = null;
            outputLanguage = null;
            selectedEmailOption = null;
            generateText = null;
            emailVisibility = 0;
            feedbackVisibility = 0;
            inputVisibility = 0;
            micVisibility = 0;
            generateAlpha = 0.0f;
            enableAction = false;
            colorShort = 0;
            colorLong = 0;
            colorMedium = 0;
        }
        // The write phase uses the same masks as the compute phase, so only views whose inputs
        // were recomputed are touched.
        if ((dirtyFlags & 385) != 0) {
            // Alpha is set only when the build SDK reported by ViewDataBinding is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnGenerate.setAlpha(generateAlpha);
            }
            // Clickable and enabled both follow enableAction, so a disabled button ignores taps.
            this.btnGenerate.setClickable(enableAction);
            this.btnGenerate.setEnabled(enableAction);
        }
        if ((dirtyFlags & 416) != 0) {
            TextViewBindingAdapter.setText(this.btnGenerate, generateText);
            this.layoutFeedback.setVisibility(feedbackVisibility);
            // One inputVisibility value drives both the input layout and the language layout, so
            // they always appear and disappear together.
            this.layoutInput.setVisibility(inputVisibility);
            this.layoutLanguage.setVisibility(inputVisibility);
        }
        // Only a full rebind (bit 256) applies the fixed text colour and background through
        // ViewStyler; setting a new view model (bit 128) alone does not.
        if ((dirtyFlags & 256) != 0) {
            this.btnGenerate.setTextColor(ViewDataBinding.getColorFromResource(this.btnGenerate, R.color.text_color_button_enable));
            ViewStyler.applyStyle(this.btnGenerate, ViewDataBinding.getColorFromResource(this.btnGenerate, R.color.background_button_enable), 16.0f, 0, 0.0f);
        }
        // The hide-mic flag also hides both scan buttons, since all four share micVisibility.
        if ((dirtyFlags & 392) != 0) {
            this.btnMicFeedback.setVisibility(micVisibility);
            this.btnMicro.setVisibility(micVisibility);
            this.btnScan.setVisibility(micVisibility);
            this.btnScanFeedback.setVisibility(micVisibility);
        }
        if ((dirtyFlags & 448) != 0) {
            this.layoutEmail.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 400) != 0) {
            TextViewBindingAdapter.setText(this.textviewEmail, selectedEmailOption);
        }
        // All three length options are rewritten together, so the old selection is cleared
        // whenever the length changes.
        if ((dirtyFlags & 386) != 0) {
            this.textviewLong.setBackground(drawableLong);
            this.textviewLong.setTextColor(colorLong);
            this.textviewMedium.setBackground(drawableMedium);
            this.textviewMedium.setTextColor(colorMedium);
            this.textviewShort.setBackground(drawableShort);
            this.textviewShort.setTextColor(colorShort);
        }
        if ((dirtyFlags & 388) != 0) {
            TextViewBindingAdapter.setText(this.txtLanguage, outputLanguage);
        }
    }

    @Override // unnamed.FragmentWritingInputBinding
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 256 left by invalidateAll.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // unnamed.FragmentWritingInputBinding
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed, so earlier bits are dropped; because 256
            // is in every mask, every block still runs.
            this.mDirtyFlags = 256;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override // unnamed.FragmentWritingInputBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeViewModelEnableActionButton;
        // localFieldId matches the slot used in updateLiveDataRegistration; unknown ids return
        // false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0:
                onChangeViewModelEnableActionButton = onChangeViewModelEnableActionButton((LiveData) object, fieldId);
                break;
            case 1:
                onChangeViewModelEnableActionButton = onChangeViewModelLength((LiveData) object, fieldId);
                break;
            case 2:
                onChangeViewModelEnableActionButton = onChangeViewModelOutputLanguage((LiveData) object, fieldId);
                break;
            case 3:
                onChangeViewModelEnableActionButton = onChangeViewModelHideMicButton((LiveData) object, fieldId);
                break;
            case 4:
                onChangeViewModelEnableActionButton = onChangeViewModelSelectedEmailOption((LiveData) object, fieldId);
                break;
            case 5:
                onChangeViewModelEnableActionButton = onChangeViewModelIsImprove((LiveData) object, fieldId);
                break;
            case 6:
                onChangeViewModelEnableActionButton = onChangeViewModelIsEmailCategory((LiveData) object, fieldId);
                break;
            default:
                onChangeViewModelEnableActionButton = false;
                break;
        }
        return onChangeViewModelEnableActionButton;
    }

    @Override // unnamed.FragmentWritingInputBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 37, the same id that setViewModel announces, is accepted; any other id
        // returns false and changes nothing.
        if (37 != variableId) {
            return false;
        }
        setViewModel((ChatSourceF) variable);
        return true;
    }

    @Override // unnamed.FragmentWritingInputBinding
    public void setViewModel(ChatSourceF viewModel) {
        // Bit 128 is in every mask, so a new view model recomputes and re-registers all seven
        // fields on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public ComposeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree and fills the 26-slot array, using tags and
        // sViewsWithIds, before the private constructor casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
}
