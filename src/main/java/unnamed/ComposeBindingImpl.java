/*
 * Data binding for a compose screen. It maps the layout's views, observes four LiveData values of
 * a ChatSourceD view model and pushes their values into those views. Each change sets a bit in
 * mDirtyFlags: 1 show-advance, 2 enable-action, 4 length, 8 hide-mic, 16 new view model, 32 full
 * refresh. onFieldChange routes a LiveData change to the handler for its registration slot, which
 * marks its bit. executeBindings then takes and clears the bits under the lock, and recomputes and
 * applies only the groups whose bits are set.
 */
package unnamed;

import androidx.lifecycle.LiveData;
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
import android.widget.ToggleButton;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData;

public class ComposeBindingImpl extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expression, giving each its slot in the views
     * array. They fill slots 8 to 17.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a bind is pending from construction. The constructor's
     * invalidateAll then replaces the value with 32.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView6;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(R.id.scrollview, 8);
        viewIds.put(R.id.layout_container, 9);
        viewIds.put(R.id.layout_input, 10);
        viewIds.put(R.id.textview_input, 11);
        viewIds.put(R.id.layout_text_input, 12);
        viewIds.put(R.id.edittext_input, 13);
        viewIds.put(R.id.toggle_uppercase, 14);
        viewIds.put(R.id.toggle_lowercase, 15);
        viewIds.put(R.id.toggle_numbers, 16);
        viewIds.put(R.id.toggle_special_chars, 17);
    }

    /**
     * The 4 passed up is the number of observed LiveData slots, which matches registration indexes
     * 0 to 3 in executeBindings. The bound views have their tags cleared, and invalidateAll
     * requests a first full bind.
     */
    private ComposeBindingImpl(DataBindingComponent bindingcomponent, View view, Object views[]) {
        super(bindingcomponent, view, 4, (androidx.appcompat.widget.AppCompatButton) views[7], (ImageButton) views[2], (ImageButton) views[1], (EditText) views[13], (LinearLayout) views[9], (RelativeLayout) views[10], (RelativeLayout) views[12], (NestedScrollView) views[8], (TextView) views[11], (TextView) views[5], (TextView) views[4], (TextView) views[3], (ToggleButton) views[15], (ToggleButton) views[16], (ToggleButton) views[17], (ToggleButton) views[14]);
        btnGenerate.setTag(null);
        btnMicro.setTag(null);
        btnScan.setTag(null);
        mboundView0 = (RelativeLayout) views[0];
        mboundView0.setTag(null);
        mboundView6 = (LinearLayout) views[6];
        mboundView6.setTag(null);
        textviewLong.setTag(null);
        textviewMedium.setTag(null);
        textviewShort.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    /**
     * Registered in slot 1. Only field id 0 counts as a change and sets bit 2; any other id
     * returns false, so no rebind follows.
     */
    private boolean onChangeViewModelEnableActionButton(LiveData livedata, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = 2L | mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Registered in slot 3; field id 0 sets bit 8.
     */
    private boolean onChangeViewModelHideMicButton(LiveData livedata, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = 8L | mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Registered in slot 0; field id 0 sets bit 1.
     */
    private boolean onChangeViewModelIsShowAdvance(LiveData livedata, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = 1L | mDirtyFlags;
                return true;
            }
        }
        return false;
    }

    /**
     * Registered in slot 2; field id 0 sets bit 4.
     */
    private boolean onChangeViewModelLength(LiveData livedata, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = 4L | mDirtyFlags;
                return true;
            }
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset in one locked step. A change arriving while the views are
        // being updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChatSourceD viewModel = mViewModel;
        int advanceVisibility;
        boolean actionEnabled;
        float actionAlpha;
        int shortTextColor;
        Drawable shortBackground;
        int mediumTextColor;
        Drawable mediumBackground;
        int longTextColor;
        Drawable longBackground;
        int micVisibility;
        // 63 covers bits 1 through 32. When none of them is set, every value falls to the defaults
        // below, and the apply blocks, whose masks are all subsets of 63, touch no view.
        if ((63L & dirtyFlags) != 0L) {
            // 49 is 32 | 16 | 1, so the show-advance group recomputes on a full refresh, on a new
            // view model or on its own LiveData change. The masks 50, 52 and 56 follow the same
            // pattern with bits 2, 4 and 8.
            if ((49L & dirtyFlags) != 0L) {
                LiveData showAdvanceData;
                if (viewModel != null) {
                    showAdvanceData = viewModel.isShowAdvance;
                } else {
                    showAdvanceData = null;
                }
                // Registering on every pass moves the observer onto the current model's LiveData.
                // When the model or its LiveData is null, the slot is dropped.
                updateLiveDataRegistration(0, showAdvanceData);
                // safeUnbox maps a null value to false, so with no view model or no value the
                // advanced section is GONE.
                boolean showAdvance = ViewDataBinding.safeUnbox(showAdvanceData != null ? (Boolean) showAdvanceData.getValue() : null);
                if ((49L & dirtyFlags) != 0L) {
                    dirtyFlags |= showAdvance ? 2048L : 1024L;
                }
                if (!showAdvance) {
                    advanceVisibility = View.GONE;
                } else {
                    advanceVisibility = View.VISIBLE;
                }
            } else {
                advanceVisibility = 0;
            }
            if ((50L & dirtyFlags) != 0L) {
                LiveData enableActionData;
                if (viewModel != null) {
                    enableActionData = viewModel.enableActionButton;
                } else {
                    enableActionData = null;
                }
                updateLiveDataRegistration(1, enableActionData);
                // As with show-advance, null reads as false, which disables the generate button.
                actionEnabled = ViewDataBinding.safeUnbox(enableActionData != null ? (Boolean) enableActionData.getValue() : null);
                if ((50L & dirtyFlags) != 0L) {
                    dirtyFlags |= actionEnabled ? 40960L : 20480L;
                }
                // A disabled button stays visible but faded to 0.2 alpha; an enabled one is fully
                // opaque.
                actionAlpha = actionEnabled ? 1.0F : 0.2F;
            } else {
                actionEnabled = false;
                actionAlpha = 0.0F;
            }
            if ((52L & dirtyFlags) != 0L) {
                LiveData lengthData;
                if (viewModel != null) {
                    lengthData = viewModel.length;
                } else {
                    lengthData = null;
                }
                // Slot 2 holds the length LiveData; its value selects which of the three option
                // views looks selected.
                updateLiveDataRegistration(2, lengthData);
                AssistantData.AssistantLength assistantlength;
                if (lengthData != null) {
                    assistantlength = (AssistantData.AssistantLength) lengthData.getValue();
                } else {
                    assistantlength = null;
                }
                // At most one of these flags is true. A null length matches none of them, so all
                // three options get the unselected color and background.
                boolean isShort = assistantlength == AssistantData.AssistantLength.SHORT;
                boolean isMedium = assistantlength == AssistantData.AssistantLength.MEDIUM;
                boolean isLong = assistantlength == AssistantData.AssistantLength.LONG;
                if ((52L & dirtyFlags) != 0L) {
                    dirtyFlags |= isShort ? 2621440L : 1310720L;
                }
                if ((52L & dirtyFlags) != 0L) {
                    dirtyFlags |= isMedium ? 8389120L : 4194560L;
                }
                if ((52L & dirtyFlags) != 0L) {
                    dirtyFlags |= isLong ? 33685504L : 16842752L;
                }
                // Each option follows one pattern: the selected color and rounded background when
                // it matches the length, otherwise the unselected pair. For example, MEDIUM marks
                // only textviewMedium as selected.
                shortTextColor = isShort ? ViewDataBinding.getColorFromResource(textviewShort, R.color.text_color_compose_selected)
                        : ViewDataBinding.getColorFromResource(textviewShort, R.color.text_color_compose_unselected);
                shortBackground = isShort ? AppCompatResources.getDrawable(textviewShort.getContext(), R.drawable.background_compose_selected_rounded)
                        : AppCompatResources.getDrawable(textviewShort.getContext(), R.drawable.background_compose_unselected_rounded);
                mediumTextColor = isMedium ? ViewDataBinding.getColorFromResource(textviewMedium, R.color.text_color_compose_selected)
                        : ViewDataBinding.getColorFromResource(textviewMedium, R.color.text_color_compose_unselected);
                mediumBackground = isMedium ? AppCompatResources.getDrawable(textviewMedium.getContext(), R.drawable.background_compose_selected_rounded)
                        : AppCompatResources.getDrawable(textviewMedium.getContext(), R.drawable.background_compose_unselected_rounded);
                longTextColor = ViewDataBinding.getColorFromResource(textviewLong,
                        isLong ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
                longBackground = isLong ? AppCompatResources.getDrawable(textviewLong.getContext(), R.drawable.background_compose_selected_rounded)
                        : AppCompatResources.getDrawable(textviewLong.getContext(), R.drawable.background_compose_unselected_rounded);
            } else {
                longBackground = null;
                shortBackground = null;
                mediumBackground = null;
                shortTextColor = 0;
                longTextColor = 0;
                mediumTextColor = 0;
            }
            if ((56L & dirtyFlags) != 0L) {
                LiveData hideMicData;
                if (viewModel != null) {
                    hideMicData = viewModel.hideMicButton;
                } else {
                    hideMicData = null;
                }
                updateLiveDataRegistration(3, hideMicData);
                boolean hideMic = ViewDataBinding.safeUnbox(hideMicData != null ? (Boolean) hideMicData.getValue() : null);
                if ((56L & dirtyFlags) != 0L) {
                    dirtyFlags |= hideMic ? 128L : 64L;
                }
                // A true hide flag gives GONE to both the mic and scan buttons; false or null
                // leaves both VISIBLE.
                micVisibility = hideMic ? View.GONE : View.VISIBLE;
            } else {
                micVisibility = 0;
            }
        } else {
            longBackground = null;
            shortBackground = null;
            mediumBackground = null;
            micVisibility = 0;
            advanceVisibility = 0;
            actionAlpha = 0.0F;
            actionEnabled = false;
            shortTextColor = 0;
            longTextColor = 0;
            mediumTextColor = 0;
        }
        if ((dirtyFlags & 50L) != 0L) {
            // setAlpha is called only when the build SDK is 11 or later, while clickable and
            // enabled are always set from the same flag.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                btnGenerate.setAlpha(actionAlpha);
            }
            btnGenerate.setClickable(actionEnabled);
            btnGenerate.setEnabled(actionEnabled);
        }
        // Bit 32 comes only from invalidateAll, because every other bit written to the flags
        // leaves it clear. The button's fixed text color and style are therefore applied on a full
        // refresh and not on later LiveData changes.
        if ((32L & dirtyFlags) != 0L) {
            btnGenerate.setTextColor(ViewDataBinding.getColorFromResource(btnGenerate, R.color.text_color_button_enable));
            ViewStyler.applyStyle(btnGenerate, ViewDataBinding.getColorFromResource(btnGenerate, R.color.background_button_enable), 16.0F, 0, 0.0F);
        }
        // The mic and scan buttons share a single visibility value.
        if ((56L & dirtyFlags) != 0L) {
            btnMicro.setVisibility(micVisibility);
            btnScan.setVisibility(micVisibility);
        }
        // mboundView6 is the container shown or hidden by isShowAdvance.
        if ((49L & dirtyFlags) != 0L) {
            mboundView6.setVisibility(advanceVisibility);
        }
        // All six properties are set together, so a length change updates every option, including
        // the one that was selected before.
        if ((dirtyFlags & 52L) != 0L) {
            textviewLong.setBackground(longBackground);
            textviewLong.setTextColor(longTextColor);
            textviewMedium.setBackground(mediumBackground);
            textviewMedium.setTextColor(mediumTextColor);
            textviewShort.setBackground(shortBackground);
            textviewShort.setTextColor(shortTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: bit 32 alone suffices, since every apply mask contains it,
            // and the pass recomputes everything anyway.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration indexes: 0 show-advance, 1
        // enable-action, 2 length, 3 hide-mic. An unknown slot reports no change.
        switch (localFieldId) {
        default:
            return false;

        case 0:
            return onChangeViewModelIsShowAdvance((LiveData) obj, fieldId);

        case 1:
            return onChangeViewModelEnableActionButton((LiveData) obj, fieldId);

        case 2:
            return onChangeViewModelLength((LiveData) obj, fieldId);

        case 3:
            return onChangeViewModelHideMicButton((LiveData) obj, fieldId);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 37 is accepted. Its value is cast to ChatSourceD, so an object of
        // another type throws ClassCastException, while null is stored as no model.
        if (37 == variableId) {
            setViewModel((ChatSourceD) obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ChatSourceD chatsourced) {
        // Bit 16 makes every LiveData group recompute on the next pass and re-register against the
        // new model's LiveData.
        mViewModel = chatsourced;
        synchronized (this) {
            mDirtyFlags = 0x10L | mDirtyFlags;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public ComposeBindingImpl(DataBindingComponent bindingcomponent, View view) {
        // 18 is the total number of view slots: bound views 0 to 7 plus the ten ids in
        // sViewsWithIds.
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 18, sIncludes, sViewsWithIds));
    }
}
