/*
 * Binds the compose screen's views to a ComposeViewModel by keeping one dirty bit per observed
 * LiveData field in mDirtyFlags. Bit 0x100 is set when the view model changes and bit 0x200 when
 * everything is invalidated. A LiveData change marks its bit in onFieldChange, and setViewModel or
 * invalidateAll then asks for a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads and re-observes only the fields whose sections are dirty, and pushes the computed
 * values into the views. The constructor ends with invalidateAll, so the first pass computes every
 * section.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import solmenia.ai.chatbot.chatgpt.R;

public class ComposeInputBinding extends FragmentImageGeneratorBinding {

    /**
     * No included layouts, so the binding lookup resolves no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions; each one is given a fixed slot from 14 to 24
     * in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scrollview, 14);
        sViewsWithIds.put(R.id.layout_container, 15);
        sViewsWithIds.put(R.id.btn_delete, 16);
        sViewsWithIds.put(R.id.btn_surprise_me, 17);
        sViewsWithIds.put(R.id.ic_surprise_me, 18);
        sViewsWithIds.put(R.id.textview_surprise_me, 19);
        sViewsWithIds.put(R.id.edittext_input, 20);
        sViewsWithIds.put(R.id.btn_view_all, 21);
        sViewsWithIds.put(R.id.ic_view_all, 22);
        sViewsWithIds.put(R.id.textview_view_all, 23);
        sViewsWithIds.put(R.id.recyclerview_style, 24);
    }

    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Unnamed image views in slots 10 and 12, shown or hidden together by the isPremium value.
     */
    private final android.widget.ImageView mboundView10;
    private final android.widget.ImageView mboundView12;
    /**
     * Unnamed layout in slot 4, hidden together with the text input whenever isSpecialStyle is
     * true.
     */
    private final android.widget.RelativeLayout mboundView4;

    public ComposeInputBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's views are collected into a 25-slot array: slots 0 to 13 hold views reached
        // through their layout tags and slots 14 to 24 hold the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ComposeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching onFieldChange's cases 0 to 7; the
        // cast views become the named fields of the parent binding.
        super(bindingComponent, root, 8
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.Button) bindings[16]
                , (androidx.appcompat.widget.AppCompatButton) bindings[13]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.EditText) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
        );
        // The views that were found through their layout tags have those tags cleared, and
        // setRootTag then ties the root view to this binding.
        this.btnClear.setTag(null);
        this.btnGenerate.setTag(null);
        this.imageviewAddedImage.setTag(null);
        this.layoutAddImage.setTag(null);
        this.layoutPortrait.setTag(null);
        this.layoutSelectedImage.setTag(null);
        this.layoutSquare.setTag(null);
        this.layoutTextInput.setTag(null);
        this.layoutWide.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textviewCount.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the requested rebind touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed. 0x200 appears in every section mask in
            // executeBindings, so the next pass recomputes everything; it is also the only bit
            // that restyles btnGenerate's colors.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate bit, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 37 is the only one accepted; any other id leaves the binding unchanged and
        // reports false.
        if (37 == variableId) {
            setViewModel((ComposeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ComposeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is part of every section mask, so a new view model refreshes every
            // LiveData-driven view, but not the invalidate-only button styling.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(37);
        // Setting the bit alone updates nothing; the rebind request is what leads to
        // executeBindings running.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateLiveDataRegistration in executeBindings,
        // so slot 0 maps to enableActionButton and slot 7 to isSpecialStyle; unknown ids return
        // false and mark nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnableActionButton((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelSize((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelCountInputText((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelIsPremium((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelHideClearTextButton((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelSelectedImageUri((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelHasFocusEdittext((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelIsSpecialStyle((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnableActionButton(MutableLiveData ViewModelEnableActionButton, int fieldId) {
        // Only fieldId 0, the whole LiveData value, marks bit 0x1 and returns true; any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSize(MutableLiveData ViewModelSize, int fieldId) {
        // Same rule as the other handlers, with bit 0x2 for the selected size.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountInputText(MutableLiveData ViewModelCountInputText, int fieldId) {
        // Same rule, with bit 0x4, which refreshes both the counter text and its color.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsPremium(MutableLiveData ViewModelIsPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideClearTextButton(MutableLiveData ViewModelHideClearTextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedImageUri(MutableLiveData ViewModelSelectedImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasFocusEdittext(MutableLiveData ViewModelHasFocusEdittext, int fieldId) {
        // Same rule, with bit 0x40, which only drives the text input's background.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSpecialStyle(MutableLiveData ViewModelIsSpecialStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every section in this pass uses the same
        // instance even if setViewModel runs meanwhile.
        ComposeViewModel viewModel = mViewModel;
        boolean viewModelEnableActionButton = false;
        float viewModelEnableActionButtonAlpha = 0.0f;
        Drawable layoutSquareBackground = null;
        Drawable layoutPortraitBackground = null;
        Drawable layoutWideBackground = null;
        String textviewCountText = null;
        int textviewCountTextColor = 0;
        int viewModelIsPremiumVisibility = 0;
        int viewModelHideClearTextButtonVisibility = 0;
        String viewModelSelectedImageUri = null;
        int layoutAddImageVisibility = 0;
        int layoutSelectedImageVisibility = 0;
        Drawable layoutTextInputBackground = null;
        int viewModelIsSpecialStyleVisibility = 0;

        // 0x3ff covers bits 0 to 9, that is, every LiveData bit plus the view-model and invalidate
        // bits.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // 0x301 combines bit 0x1 (enableActionButton), 0x100 (view model) and 0x200
            // (invalidate), so this section reruns after any of the three; each later mask is
            // built the same way.
            if ((dirtyFlags & 0x301L) != 0) {
                MutableLiveData viewModelEnableActionButtonData = null;
                if (viewModel != null) {
                    // read viewModel.enableActionButton
                    viewModelEnableActionButtonData = viewModel.enableActionButton;
                }
                // The observer in slot 0 is moved to the current LiveData, or dropped when it is
                // null, so a replaced view model's field is the one watched from now on.
                updateLiveDataRegistration(0, viewModelEnableActionButtonData);

                // A null view model, null LiveData or null value unboxes to false, which leaves
                // the generate button disabled.
                viewModelEnableActionButton = ViewDataBinding.safeUnbox(viewModelEnableActionButtonData != null ? (Boolean) viewModelEnableActionButtonData.getValue() : null);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelEnableActionButton) {
                        dirtyFlags |= 0x28000000L;
                    } else {
                        dirtyFlags |= 0x14000000L;
                    }
                }

                // A disabled button stays visible at 50% opacity.
                viewModelEnableActionButtonAlpha = viewModelEnableActionButton ? 1.0f : 0.2f;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                MutableLiveData viewModelSizeData = null;
                if (viewModel != null) {
                    // read viewModel.size
                    viewModelSizeData = viewModel.size;
                }
                updateLiveDataRegistration(1, viewModelSizeData);

                // A null view model or value makes all three comparisons false, so every size tile
                // gets the unselected background.
                ImageSize viewModelSize = viewModelSizeData != null ? (ImageSize) viewModelSizeData.getValue() : null;

                boolean viewModelSizeIsSquare = viewModelSize == ImageSize.SQUARE;
                boolean viewModelSizeIsPortrait = viewModelSize == ImageSize.PORTRAIT;
                boolean viewModelSizeIsWide = viewModelSize == ImageSize.WIDE;

                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelSizeIsSquare) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelSizeIsPortrait) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModelSizeIsWide) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }

                // Each tile gets the selected drawable only when the size equals its own enum
                // constant, so at most one tile looks selected.
                Context layoutSquareContext = layoutSquare.getContext();
                layoutSquareBackground = viewModelSizeIsSquare ? AppCompatResources.getDrawable(layoutSquareContext, R.drawable.background_size_item_selected) : AppCompatResources.getDrawable(layoutSquareContext, R.drawable.background_size_item_unselected);
                Context layoutPortraitContext = layoutPortrait.getContext();
                layoutPortraitBackground = viewModelSizeIsPortrait ? AppCompatResources.getDrawable(layoutPortraitContext, R.drawable.background_size_item_selected) : AppCompatResources.getDrawable(layoutPortraitContext, R.drawable.background_size_item_unselected);
                layoutWideBackground = viewModelSizeIsWide ? AppCompatResources.getDrawable(layoutWide.getContext(), R.drawable.background_size_item_selected) : AppCompatResources.getDrawable(layoutWide.getContext(), R.drawable.background_size_item_unselected);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                MutableLiveData viewModelCountInputTextData = null;
                int viewModelMaxInputLength = 0;
                if (viewModel != null) {
                    // read viewModel.countInputText
                    viewModelCountInputTextData = viewModel.countInputText;
                    // maxInputLength is a plain int field and is not observed, so a change to it
                    // shows only when this section reruns for another reason.
                    viewModelMaxInputLength = viewModel.maxInputLength;
                }
                updateLiveDataRegistration(2, viewModelCountInputTextData);

                Integer viewModelCountInputText = viewModelCountInputTextData != null ? (Integer) viewModelCountInputTextData.getValue() : null;
                String viewModelMaxInputLengthString = Integer.toString(viewModelMaxInputLength);
                // A missing count unboxes to 0, and a null view model leaves the maximum at 0,
                // giving the text "0/0".
                int viewModelCountInputTextValue = ViewDataBinding.safeUnbox(viewModelCountInputText);
                String viewModelCountInputTextString = Integer.toString(viewModelCountInputTextValue);

                // The check is strict: a count of 1000 against a maximum of 1000 keeps the normal
                // color, while 1001 shows "1001/1000" in red.
                boolean viewModelCountInputTextTooLong = viewModelCountInputTextValue > viewModelMaxInputLength;
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelCountInputTextTooLong) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                String viewModelCountInputTextWithSlash = viewModelCountInputTextString + "/";
                textviewCountTextColor = ViewDataBinding.getColorFromResource(textviewCount, viewModelCountInputTextTooLong ? R.color.red : R.color.second_label);
                textviewCountText = viewModelCountInputTextWithSlash + viewModelMaxInputLengthString;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                MutableLiveData viewModelIsPremiumData = null;
                if (viewModel != null) {
                    // read viewModel.isPremium
                    viewModelIsPremiumData = viewModel.isPremium;
                }
                updateLiveDataRegistration(3, viewModelIsPremiumData);

                // A true isPremium hides the two unnamed image views; false or null shows them.
                boolean viewModelIsPremium = ViewDataBinding.safeUnbox(viewModelIsPremiumData != null ? (Boolean) viewModelIsPremiumData.getValue() : null);
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelIsPremium) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                viewModelIsPremiumVisibility = viewModelIsPremium ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                MutableLiveData viewModelHideClearTextButtonData = null;
                if (viewModel != null) {
                    // read viewModel.hideClearTextButton
                    viewModelHideClearTextButtonData = viewModel.hideClearTextButton;
                }
                updateLiveDataRegistration(4, viewModelHideClearTextButtonData);

                // A true hideClearTextButton makes btnClear GONE; false or null keeps it visible.
                boolean viewModelHideClearTextButton = ViewDataBinding.safeUnbox(viewModelHideClearTextButtonData != null ? (Boolean) viewModelHideClearTextButtonData.getValue() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelHideClearTextButton) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }

                viewModelHideClearTextButtonVisibility = viewModelHideClearTextButton ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                MutableLiveData viewModelSelectedImageUriData = null;
                if (viewModel != null) {
                    // read viewModel.selectedImageUri
                    viewModelSelectedImageUriData = viewModel.selectedImageUri;
                }
                updateLiveDataRegistration(5, viewModelSelectedImageUriData);

                viewModelSelectedImageUri = viewModelSelectedImageUriData != null ? (String) viewModelSelectedImageUriData.getValue() : null;

                // A null URI counts as not empty, so it hides the add-image layout and shows the
                // selected-image layout; only an empty string shows the add-image layout.
                boolean viewModelSelectedImageUriIsEmpty = viewModelSelectedImageUri != null ? viewModelSelectedImageUri.isEmpty() : false;
                if ((dirtyFlags & 0x320L) != 0) {
                    if (!viewModelSelectedImageUriIsEmpty) {
                        dirtyFlags |= 0x808000L;
                    } else {
                        dirtyFlags |= 0x404000L;
                    }
                }

                layoutAddImageVisibility = !viewModelSelectedImageUriIsEmpty ? View.GONE : View.VISIBLE;
                // The two layouts always get opposite visibilities, so exactly one of them is
                // shown.
                layoutSelectedImageVisibility = viewModelSelectedImageUriIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                MutableLiveData viewModelHasFocusEdittextData = null;
                if (viewModel != null) {
                    // read viewModel.hasFocusEdittext
                    viewModelHasFocusEdittextData = viewModel.hasFocusEdittext;
                }
                updateLiveDataRegistration(6, viewModelHasFocusEdittextData);

                boolean viewModelHasFocusEdittext = ViewDataBinding.safeUnbox(viewModelHasFocusEdittextData != null ? (Boolean) viewModelHasFocusEdittextData.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelHasFocusEdittext) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // Focus in the text field switches its container to the selected rounded drawable,
                // and otherwise it gets the border drawable.
                layoutTextInputBackground = viewModelHasFocusEdittext ? AppCompatResources.getDrawable(layoutTextInput.getContext(), R.drawable.background_compose_edittext_selected_rounded) : AppCompatResources.getDrawable(layoutTextInput.getContext(), R.drawable.background_compose_border_rounded);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                MutableLiveData viewModelIsSpecialStyleData = null;
                if (viewModel != null) {
                    // read viewModel.isSpecialStyle
                    viewModelIsSpecialStyleData = viewModel.isSpecialStyle;
                }
                updateLiveDataRegistration(7, viewModelIsSpecialStyleData);

                // A true isSpecialStyle hides both the text input container and the unnamed layout
                // in slot 4.
                boolean viewModelIsSpecialStyle = ViewDataBinding.safeUnbox(viewModelIsSpecialStyleData != null ? (Boolean) viewModelIsSpecialStyleData.getValue() : null);
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModelIsSpecialStyle) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                viewModelIsSpecialStyleVisibility = viewModelIsSpecialStyle ? View.GONE : View.VISIBLE;
            }
        }
        // From here on, each view is written only when its section's bits are dirty, using the
        // locals computed above; every mask matches the one that computed those values, so no
        // default local is ever applied in place of a computed one.
        if ((dirtyFlags & 0x310L) != 0) {
            btnClear.setVisibility(viewModelHideClearTextButtonVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // setAlpha is guarded by the platform level check; the alpha is 1.0 when enabled and
            // 0.2 when disabled.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                btnGenerate.setAlpha(viewModelEnableActionButtonAlpha);
            }
            // Clickable and enabled state both follow the same enableActionButton value.
            btnGenerate.setClickable(viewModelEnableActionButton);
            btnGenerate.setEnabled(viewModelEnableActionButton);
        }
        // Only the invalidate bit reaches this block, so the fixed enabled-button text color and
        // rounded background are applied on the first pass and after invalidateAll, never for a
        // view-model or LiveData change alone.
        if ((dirtyFlags & 0x200L) != 0) {
            btnGenerate.setTextColor(ViewDataBinding.getColorFromResource(btnGenerate, R.color.text_color_button_enable));
            ViewStyler.setRoundedBackground(btnGenerate, ViewDataBinding.getColorFromResource(btnGenerate, R.color.background_button_enable), 16.0f, 0, 0.0f);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The raw URI string, possibly null, is handed to the image loader each time the
            // selected-image section is dirty.
            ViewStyler.loadImagePath(imageviewAddedImage, viewModelSelectedImageUri);
            layoutAddImage.setVisibility(layoutAddImageVisibility);
            layoutSelectedImage.setVisibility(layoutSelectedImageVisibility);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // All three size tiles are updated together, because a single size value decides every
            // one of their backgrounds.
            layoutPortrait.setBackground(layoutPortraitBackground);
            layoutSquare.setBackground(layoutSquareBackground);
            layoutWide.setBackground(layoutWideBackground);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            layoutTextInput.setBackground(layoutTextInputBackground);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // layoutTextInput receives its visibility here and its background in the previous
            // block, and these are controlled by separate dirty bits.
            layoutTextInput.setVisibility(viewModelIsSpecialStyleVisibility);
            mboundView4.setVisibility(viewModelIsSpecialStyleVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            mboundView10.setVisibility(viewModelIsPremiumVisibility);
            mboundView12.setVisibility(viewModelIsPremiumVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Text and color are always set together, because both depend on the same
            // count-against-maximum comparison.
            TextViewBindingAdapter.setText(textviewCount, textviewCountText);
            textviewCount.setTextColor(textviewCountTextColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.enableActionButton
        flag 1 (0x2L): viewModel.size
        flag 2 (0x4L): viewModel.countInputText
        flag 3 (0x8L): viewModel.isPremium
        flag 4 (0x10L): viewModel.hideClearTextButton
        flag 5 (0x20L): viewModel.selectedImageUri
        flag 6 (0x40L): viewModel.hasFocusEdittext
        flag 7 (0x80L): viewModel.isSpecialStyle
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
