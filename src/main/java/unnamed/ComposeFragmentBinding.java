/*
 * Binds a ChatSourceE view model's seven MutableLiveData fields to the compose screen's views.
 * Setting the view model or a change in any of those LiveData sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under the lock, re-reads only
 * the affected LiveData and re-registers their observers by local id 0–6. It derives alpha,
 * visibilities and selected or unselected styling, and writes only the views whose mask is hit.
 * Bit 0x80 marks a new view model and 0x100 a full invalidation, and both are in every mask, so
 * either refreshes every group.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.AssistantData;

public class ComposeFragmentBinding extends SocialMediaFragmentBinding  {

    /**
     * No included layouts, so mapBindings fills the array only from tagged views and from the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 15–39. Slots 0–14 hold the views found by their binding tags,
     * whose tags the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollview, 15);
        sViewsWithIds.put(R.id.layout_container, 16);
        sViewsWithIds.put(R.id.layout_option, 17);
        sViewsWithIds.put(R.id.textview_input_position, 18);
        sViewsWithIds.put(R.id.layout_text_input_position, 19);
        sViewsWithIds.put(R.id.edittext_input_position, 20);
        sViewsWithIds.put(R.id.textview_input_company_name, 21);
        sViewsWithIds.put(R.id.layout_text_input_company, 22);
        sViewsWithIds.put(R.id.edittext_input_company, 23);
        sViewsWithIds.put(R.id.textview_input_skills, 24);
        sViewsWithIds.put(R.id.layout_text_input_skills, 25);
        sViewsWithIds.put(R.id.edittext_input_skills, 26);
        sViewsWithIds.put(R.id.textview_input_experience, 27);
        sViewsWithIds.put(R.id.layout_text_input_experience, 28);
        sViewsWithIds.put(R.id.edittext_input_experience, 29);
        sViewsWithIds.put(R.id.textview_input_search_position, 30);
        sViewsWithIds.put(R.id.layout_text_input_search_position, 31);
        sViewsWithIds.put(R.id.edittext_input_search_position, 32);
        sViewsWithIds.put(R.id.textview_input, 33);
        sViewsWithIds.put(R.id.layout_text_input, 34);
        sViewsWithIds.put(R.id.edittext_input, 35);
        sViewsWithIds.put(R.id.layout_language, 36);
        sViewsWithIds.put(R.id.layout_output_language, 37);
        sViewsWithIds.put(R.id.layout_title_style, 38);
        sViewsWithIds.put(R.id.recycler_tone, 39);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ComposeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 40 is the size of the bindings array, covering slots 0 through 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ComposeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching ids 0–6 in onFieldChange. Each cast
        // must fit the view stored at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[26]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Binding tags have served their purpose once the array is built, so they are cleared, and
        // only the root keeps a tag through setRootTag.
        this.btnGenerate.setTag(null);
        this.btnMicro.setTag(null);
        this.btnScan.setTag(null);
        this.layoutCompanyName.setTag(null);
        this.layoutExperience.setTag(null);
        this.layoutInput.setTag(null);
        this.layoutInputPosition.setTag(null);
        this.layoutSearchPosition.setTag(null);
        this.layoutSkills.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewLong.setTag(null);
        this.textviewMedium.setTag(null);
        this.textviewOption.setTag(null);
        this.textviewShort.setTag(null);
        this.txtLanguage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, including the
        // button styling that only 0x100 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x100 is in every mask, so all pending
                // group bits are covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x100 set until the flags are taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id this binding accepts. Any other id changes nothing and
        // returns false. A value under 37 that is not a ChatSourceE throws a ClassCastException.
        if (37 == variableId) {
            setViewModel((ChatSourceE) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ChatSourceE ViewModel) {
        // Bit 0x80 forces every LiveData group to be re-read and its observer moved to the new
        // instance's LiveData. requestRebind then schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, and each id maps to
        // dirty bit 1 << id: 0 is 0x1 and so on up to 6, which is 0x40. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableActionButton((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedOption((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsSearch((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLength((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelOutputLanguage((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelHideMicButton((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelIsHiring((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * All seven handlers follow one pattern. Only fieldId 0 counts as a change, in which case the
     * handler ORs in its own bit and returns true so a rebind follows. Any other fieldId returns
     * false.
     */
    private boolean onChangeViewModelEnableActionButton(MutableLiveData ViewModelEnableActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedOption(MutableLiveData ViewModelSelectedOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(MutableLiveData ViewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLength(MutableLiveData ViewModelLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOutputLanguage(MutableLiveData ViewModelOutputLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideMicButton(MutableLiveData ViewModelHideMicButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHiring(MutableLiveData ViewModelIsHiring, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A change arriving while bindings run then sets a
            // fresh bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. If it is null, every LiveData below is null, so booleans
        // unbox to false and strings and drawables stay null.
        ChatSourceE viewModel = mViewModel;
        float btnGenerateAlpha;
        java.lang.Boolean viewModelIsSearchGetValue;
        Drawable textviewShortBackground;
        int layoutHiringVisibility;
        int micButtonVisibility;
        int textviewLongTextColor;
        int textviewShortTextColor;
        MutableLiveData viewModelIsSearch;
        Drawable textviewLongBackground;
        boolean isHiring;
        int textviewMediumTextColor;
        boolean enableActionButton;
        Drawable textviewMediumBackground;
        int layoutSearchVisibility;
        boolean isSearch;
        java.lang.String outputLanguage;
        java.lang.String selectedOption;

        // 0x1ff covers the seven LiveData bits plus 0x80 and 0x100. When none is set, the else
        // branch only gives the locals values; every view write below sits behind a mask inside
        // 0x1ff, so none runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                MutableLiveData viewModelEnableActionButton = null;
                if (viewModel != null) {
                    // read viewModel.enableActionButton
                    viewModelEnableActionButton = viewModel.enableActionButton;
                }
                // Moves the observer for local field 0 onto the current LiveData, or drops it when
                // that is null, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelEnableActionButton);
                // read safeUnbox(viewModel.enableActionButton.getValue())
                enableActionButton = ViewDataBinding.safeUnbox(viewModelEnableActionButton != null ? (java.lang.Boolean) viewModelEnableActionButton.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (enableActionButton) {
                            dirtyFlags |= 0x4100000L;
                    }
                    else {
                            dirtyFlags |= 0x2080000L;
                    }
                }
                // Example: if enableActionButton is unset, safeUnbox yields false, giving alpha
                // 0.2, and the button is also made unclickable and disabled further down. If it is
                // true, alpha is 1.0.
                btnGenerateAlpha = enableActionButton ? 1.0f : 0.2f;
            } else {
                enableActionButton = false;
                btnGenerateAlpha = 0f;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                MutableLiveData viewModelSelectedOption = null;
                if (viewModel != null) {
                    // read viewModel.selectedOption
                    viewModelSelectedOption = viewModel.selectedOption;
                }
                // Slot 1. A missing LiveData or value leaves selectedOption null, which is passed
                // to setText as is.
                updateLiveDataRegistration(1, viewModelSelectedOption);
                if (viewModelSelectedOption != null) {
                    selectedOption = (java.lang.String) viewModelSelectedOption.getValue();
                } else {
                    selectedOption = null;
                }
            } else {
                selectedOption = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSearch
                    viewModelIsSearch = viewModel.isSearch;
                } else {
                    viewModelIsSearch = null;
                }
                // Slot 2. The raw Boolean is kept in viewModelIsSearchGetValue as a fallback for
                // the isSearch re-read done later.
                updateLiveDataRegistration(2, viewModelIsSearch);
                if (viewModelIsSearch != null) {
                    viewModelIsSearchGetValue = (java.lang.Boolean) viewModelIsSearch.getValue();
                } else {
                    viewModelIsSearchGetValue = null;
                }
                // read safeUnbox(viewModel.isSearch.getValue())
                isSearch = ViewDataBinding.safeUnbox(viewModelIsSearchGetValue);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (isSearch) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // A null or false value hides the experience, search-position and skills fields.
                layoutSearchVisibility = isSearch ? View.VISIBLE : View.GONE;
            } else {
                // These placeholders never reach a view, because the write that uses
                // layoutSearchVisibility has the same 0x184 mask.
                layoutSearchVisibility = 0;
                isSearch = false;
                viewModelIsSearch = null;
                viewModelIsSearchGetValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                MutableLiveData viewModelLength = null;
                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.length;
                }
                updateLiveDataRegistration(3, viewModelLength);
                AssistantData.AssistantLength length = null;
                if (viewModelLength != null) {
                    length = (AssistantData.AssistantLength) viewModelLength.getValue();
                }
                // Compared by identity with the enum constants. A null length makes all three
                // flags false, so all three options get the unselected background and colour.
                boolean isShort = length == AssistantData.AssistantLength.SHORT;
                boolean isMedium = length == AssistantData.AssistantLength.MEDIUM;
                boolean isLong = length == AssistantData.AssistantLength.LONG;
                if ((dirtyFlags & 0x188L) != 0) {
                    if (isShort) {
                            dirtyFlags |= 0x100001000L;
                    }
                    else {
                            dirtyFlags |= 0x80000800L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (isMedium) {
                            dirtyFlags |= 0x400040000L;
                    }
                    else {
                            dirtyFlags |= 0x200020000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (isLong) {
                            dirtyFlags |= 0x10004000L;
                    }
                    else {
                            dirtyFlags |= 0x8002000L;
                    }
                }

                // read viewModel.length.getValue() == SHORT ? @drawable/background_compose_selected_rounded : @drawable/background_compose_unselected_rounded
                Context textviewShortContext = this.textviewShort.getContext();
                // Example: with length MEDIUM, textviewMedium gets the selected drawable and text
                // colour, while textviewShort and textviewLong get the unselected ones. Each
                // drawable is resolved against its own view's context.
                textviewShortBackground = isShort ? AppCompatResources.getDrawable(textviewShortContext, R.drawable.background_compose_selected_rounded) : AppCompatResources.getDrawable(textviewShortContext, R.drawable.background_compose_unselected_rounded);
                if (isShort) {
                    textviewShortTextColor = ViewDataBinding.getColorFromResource(this.textviewShort, R.color.text_color_compose_selected);
                } else {
                    textviewShortTextColor = ViewDataBinding.getColorFromResource(this.textviewShort, R.color.text_color_compose_unselected);
                }
                if (isMedium) {
                    textviewMediumTextColor = ViewDataBinding.getColorFromResource(this.textviewMedium, R.color.text_color_compose_selected);
                } else {
                    textviewMediumTextColor = ViewDataBinding.getColorFromResource(this.textviewMedium, R.color.text_color_compose_unselected);
                }
                // read viewModel.length.getValue() == MEDIUM ? @drawable/background_compose_selected_rounded : @drawable/background_compose_unselected_rounded
                Context textviewMediumContext = this.textviewMedium.getContext();
                textviewMediumBackground = isMedium ? AppCompatResources.getDrawable(textviewMediumContext, R.drawable.background_compose_selected_rounded) : AppCompatResources.getDrawable(textviewMediumContext, R.drawable.background_compose_unselected_rounded);
                // read viewModel.length.getValue() == LONG ? @drawable/background_compose_selected_rounded : @drawable/background_compose_unselected_rounded
                textviewLongBackground = isLong ? AppCompatResources.getDrawable(this.textviewLong.getContext(), R.drawable.background_compose_selected_rounded) : AppCompatResources.getDrawable(this.textviewLong.getContext(), R.drawable.background_compose_unselected_rounded);
                textviewLongTextColor = ViewDataBinding.getColorFromResource(this.textviewLong, isLong ? R.color.text_color_compose_selected : R.color.text_color_compose_unselected);
            } else {
                // Placeholders only, since the six setters that use these values share the 0x188
                // mask.
                textviewMediumBackground = null;
                textviewLongBackground = null;
                textviewShortTextColor = 0;
                textviewLongTextColor = 0;
                textviewMediumTextColor = 0;
                textviewShortBackground = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                MutableLiveData viewModelOutputLanguage = null;
                if (viewModel != null) {
                    // read viewModel.outputLanguage
                    viewModelOutputLanguage = viewModel.outputLanguage;
                }
                // Slot 4. Without a LiveData or a value, outputLanguage stays null and is passed
                // to setText that way.
                updateLiveDataRegistration(4, viewModelOutputLanguage);
                if (viewModelOutputLanguage != null) {
                    outputLanguage = (java.lang.String) viewModelOutputLanguage.getValue();
                } else {
                    outputLanguage = null;
                }
            } else {
                outputLanguage = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                MutableLiveData viewModelHideMicButton = null;
                if (viewModel != null) {
                    // read viewModel.hideMicButton
                    viewModelHideMicButton = viewModel.hideMicButton;
                }
                // Slot 5. A single value drives both btnMicro and btnScan, and the visibility is
                // computed before the flag bits are recorded.
                updateLiveDataRegistration(5, viewModelHideMicButton);
                boolean hideMicButton = ViewDataBinding.safeUnbox(viewModelHideMicButton != null ? (java.lang.Boolean) viewModelHideMicButton.getValue() : null);
                // read safeUnbox(viewModel.hideMicButton.getValue()) ? (View.GONE) : (View.VISIBLE)
                micButtonVisibility = hideMicButton ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hideMicButton) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                micButtonVisibility = 0;
            }
            // The mask includes isSearch's bit 0x4 as well as isHiring's 0x40, because layoutInput
            // depends on both. A change to isSearch alone therefore re-reads isHiring here too.
            if ((dirtyFlags & 0x1c4L) != 0) {
                MutableLiveData viewModelIsHiring = null;
                if (viewModel != null) {
                    // read viewModel.isHiring
                    viewModelIsHiring = viewModel.isHiring;
                }
                updateLiveDataRegistration(6, viewModelIsHiring);
                // read safeUnbox(viewModel.isHiring.getValue())
                isHiring = ViewDataBinding.safeUnbox(viewModelIsHiring != null ? (java.lang.Boolean) viewModelIsHiring.getValue() : null);
                // 0x400 or 0x200 records which way isHiring went. 0x200 gates the isSearch re-read
                // that follows this block.
                if ((dirtyFlags & 0x1c4L) != 0) {
                    if (isHiring) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // This mask leaves out 0x4, so the hiring fields' visibility is computed only for
                // hiring, view-model or full-refresh changes. Otherwise it keeps a placeholder
                // that its equally masked write never uses.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (isHiring) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read (safeUnbox(viewModel.isHiring.getValue())) ? (View.VISIBLE) : (View.GONE)
                if ((dirtyFlags & 0x1c0L) != 0) {
                    layoutHiringVisibility = isHiring ? View.VISIBLE : View.GONE;
                } else {
                    layoutHiringVisibility = 0;
                }
            } else {
                isHiring = false;
                layoutHiringVisibility = 0;
            }
        } else {
            textviewMediumTextColor = 0;
            micButtonVisibility = 0;
            layoutSearchVisibility = 0;
            layoutHiringVisibility = 0;
            btnGenerateAlpha = 0f;
            textviewLongBackground = null;
            viewModelIsSearch = null;
            textviewMediumBackground = null;
            textviewShortTextColor = 0;
            selectedOption = null;
            enableActionButton = false;
            outputLanguage = null;
            textviewShortBackground = null;
            textviewLongTextColor = 0;
            isHiring = false;
            viewModelIsSearchGetValue = null;
            isSearch = false;
        }
        // isSearch is read here when isHiring is false
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                // read viewModel.isSearch
                viewModelIsSearch = viewModel.isSearch;
            }
            updateLiveDataRegistration(2, viewModelIsSearch);
            // read safeUnbox(viewModel.isSearch.getValue())
            isSearch = ViewDataBinding.safeUnbox(viewModelIsSearch != null ? (java.lang.Boolean) viewModelIsSearch.getValue() : viewModelIsSearchGetValue);
            // Example: with only 0x40 and 0x200 set, this 0x184 test fails and no further bits are
            // added, but the isSearch value read just above is still used for layoutInput.
            if ((dirtyFlags & 0x184L) != 0) {
                if (isSearch) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        int layoutInputVisibility;
        // Hiring overrides search: isHiring true forces isSearch true, so layoutInput is hidden.
        // Example: hiring false and search false leaves it VISIBLE, while hiring true and search
        // false makes it GONE. layoutSearchVisibility was already computed, so the search fields
        // ignore this override.
        if ((dirtyFlags & 0x1c4L) != 0) {
            if (isHiring) {
                isSearch = true;
            }
            if ((dirtyFlags & 0x1c4L) != 0) {
                if (isSearch) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // layoutInput is hidden while hiring or searching
            layoutInputVisibility = isSearch ? View.GONE : View.VISIBLE;
        } else {
            layoutInputVisibility = 0;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // setAlpha is only called when the build SDK is 11 or higher, while the clickable and
            // enabled state are always applied.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnGenerate.setAlpha(btnGenerateAlpha);
            }
            this.btnGenerate.setClickable(enableActionButton);
            this.btnGenerate.setEnabled(enableActionButton);
        }
        // Only a full invalidation sets 0x100 without other bits, so the button text colour and
        // background are applied at construction and on invalidateAll, not when the view model or
        // a LiveData changes.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnGenerate.setTextColor(ViewDataBinding.getColorFromResource(this.btnGenerate,R.color.text_color_button_enable));
            ViewStyler.applyBackground(this.btnGenerate,
                            ViewDataBinding.getColorFromResource(this.btnGenerate,R.color.background_button_enable),
                    16.0f,
                    0,
                    0.0f);
        }
        // btnMicro and btnScan always share one visibility.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.btnMicro.setVisibility(micButtonVisibility);
            this.btnScan.setVisibility(micButtonVisibility);
        }
        // Company name and position inputs appear only while hiring.
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.layoutCompanyName.setVisibility(layoutHiringVisibility);
            this.layoutInputPosition.setVisibility(layoutHiringVisibility);
        }
        // The three search fields share one visibility derived from isSearch alone.
        if ((dirtyFlags & 0x184L) != 0) {
            this.layoutExperience.setVisibility(layoutSearchVisibility);
            this.layoutSearchPosition.setVisibility(layoutSearchVisibility);
            this.layoutSkills.setVisibility(layoutSearchVisibility);
        }
        if ((dirtyFlags & 0x1c4L) != 0) {
            this.layoutInput.setVisibility(layoutInputVisibility);
        }
        // All three length options are restyled together, so exactly the option that matches the
        // current length shows as selected.
        if ((dirtyFlags & 0x188L) != 0) {
            this.textviewLong.setBackground(textviewLongBackground);
            this.textviewLong.setTextColor(textviewLongTextColor);
            this.textviewMedium.setBackground(textviewMediumBackground);
            this.textviewMedium.setTextColor(textviewMediumTextColor);
            this.textviewShort.setBackground(textviewShortBackground);
            this.textviewShort.setTextColor(textviewShortTextColor);
        }
        // setText goes through TextViewBindingAdapter rather than straight to the view.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.textviewOption, selectedOption);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.txtLanguage, outputLanguage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
