/*
 * Drives an image-generation input screen from an ImageGeneratorViewModel: a count/max counter
 * with its colour, the generate button's enabled state and alpha, the clear button's visibility,
 * and the input container's background. Setters and LiveData callbacks only set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose bits are set. Each of the four LiveData values is
 * re-registered on its own local field slot (0 to 3), so a later change arrives in onFieldChange
 * with that slot number and marks the matching bit.
 */
package solmenia.app.chatgpt.databinding;

import app.image.ImageGeneratorViewModel;

import binding.ViewBindingAdapters;
import text.StringUtil;
import util.DrawableHelper;
import util.TextBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public final class ChatInputBinding3 extends GenerateScreenBinding   {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Indices 5 to 11 are views reached only by id; indices 0 to 4 are not listed here, and
        // those are exactly the views whose tags the constructor clears.
        sViewsWithIds.put(2131231359, 5);
        sViewsWithIds.put(2131231093, 6);
        sViewsWithIds.put(2131230899, 7);
        sViewsWithIds.put(2131231052, 8);
        sViewsWithIds.put(2131230995, 9);
        sViewsWithIds.put(2131231330, 10);
        sViewsWithIds.put(2131231324, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ChatInputBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must exceed the highest index in use, 11, or mapBindings would have
        // nowhere to put the last view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatInputBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields, matching slots 0 to 3 in onFieldChange;
        // the casts must follow the superclass constructor's parameter order, or views land in the
        // wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used while mapping the views are cleared once the views are held in fields.
        this.btnClear.setTag(null);
        this.btnGenerate.setTag(null);
        this.layoutTextInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCount.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Forces the first executeBindings pass to apply every view property, not only ones later
        // marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 is part of every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38 and 0x20), so a full rebind refreshes
                // all bound views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pending pass; this binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies with is accepted; any other id returns false
        // so the caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException.
        if (26 == variableId) {
            setViewModel((ImageGeneratorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImageGeneratorViewModel ViewModel) {
        // Bit 0x10 is in all four value masks, so swapping the view model re-reads and
        // re-registers every LiveData, but does not redo the 0x20-only button styling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must stay in step with the first argument of each
        // updateLiveDataRegistration call in executeBindings; an unknown slot returns false and
        // triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountInputText((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEnableActionButton((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelHideClearTextButton((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelHasFocusEdittext((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountInputText(LiveData<Integer> ViewModelCountInputText, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the counter dirty; any other
        // id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableActionButton(LiveData<Boolean> ViewModelEnableActionButton, int fieldId) {
        // Same pattern as the counter, but it marks 0x2, the button's bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasFocusEdittext(LiveData<Boolean> ViewModelHasFocusEdittext, int fieldId) {
        // Marks 0x8, the bit for the input background.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHideClearTextButton(LiveData<Boolean> ViewModelHideClearTextButton, int fieldId) {
        // Marks 0x4, the bit for the clear button's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while binding
        // sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable viewModelHasFocusEdittextBoolean0ViewLayoutTextInputAndroidGraphicsDrawableDrawableNullInputBackgroundFocused = null;
        java.lang.String viewModelCountInputTextIntegertoString = null;
        LiveData<Boolean> viewModelHasFocusEdittext = null;
        int viewModelUnboxInteger0ViewTextviewCountAndroidColorRed = 0;
        java.lang.String viewModelCountInputTextIntegertoStringViewModelMaxCountJavaLangInteger0 = null;
        LiveData<Boolean> viewModelEnableActionButton = null;
        float viewModelUnboxEnableActionButton10f = 0;
        java.lang.String viewModelMaxCountJavaLangInteger0toString = null;
        boolean viewModelUnboxHideClearTextButton = false;
        int viewModelUnboxHideClearTextButton8 = 0;
        LiveData<Boolean> viewModelHideClearTextButton = null;
        ImageGeneratorViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelCountInputText = null;
        int viewModelMaxCount = 0;
        java.lang.Integer viewModelCountInputTextIntegertoString1 = null;
        boolean viewModelUnboxEnableActionButton = false;
        boolean viewModelUnboxCountInputText0 = false;
        boolean viewModelUnboxHasFocusEdittext1 = false;
        int viewModelUnboxInteger = 0;

        // Runs when the counter value, the view model or a full rebind is pending.
        if ((dirtyFlags & 0x31L) != 0) {


                // With no view model, the count unboxes to 0 and maxCount stays 0, so the counter
                // reads "0/0" and, because 0 > 0 is false, gets the normal colour.
                if (viewModel != null) {
                    // read viewModel.countInputText
                    viewModelCountInputText = viewModel.countInputText;
                    // read viewModel.maxCount
                    viewModelMaxCount = viewModel.maxCount;
                }
            // Registering with a null LiveData drops any earlier observer on slot 0, so a replaced
            // view model stops driving the counter.
            updateLiveDataRegistration(0, viewModelCountInputText);


                // read viewModel.countInputText.getValue()
                viewModelCountInputTextIntegertoString1 = (viewModelCountInputText == null) ? null : viewModelCountInputText.getValue();
                // read String.valueOf(viewModel.maxCount)
                viewModelMaxCountJavaLangInteger0toString = String.valueOf(viewModelMaxCount);


                // read safeUnbox(viewModel.countInputText.getValue())
                viewModelUnboxInteger = ViewDataBinding.safeUnbox(viewModelCountInputTextIntegertoString1);
                // read safeUnbox(viewModel.countInputText.getValue()) > viewModel.maxCount
                viewModelUnboxCountInputText0 = (viewModelUnboxInteger) > (viewModelMaxCount);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelUnboxCountInputText0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The comparison is strict: a count of 150 with maxCount 100 gives "150/100" in
                // the first colour, while 100 with 100 gives "100/100" in the second.
                viewModelUnboxInteger0ViewTextviewCountAndroidColorRed = (viewModelUnboxCountInputText0) ? (getColorFromResource(this.textviewCount, 2131034973)) : (getColorFromResource(this.textviewCount, 2131034981));
                // read String.valueOf(safeUnbox(viewModel.countInputText.getValue()))
                viewModelCountInputTextIntegertoString = String.valueOf(viewModelUnboxInteger);
                // read count + "/" + maxCount
                viewModelCountInputTextIntegertoStringViewModelMaxCountJavaLangInteger0 = StringUtil.concat(StringUtil.concat(viewModelCountInputTextIntegertoString, "/"), viewModelMaxCountJavaLangInteger0toString);

            }
        // Runs when enableActionButton, the view model or a full rebind is pending; a null
        // LiveData or value unboxes to false.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enableActionButton
                    viewModelEnableActionButton = viewModel.enableActionButton;
                }
            updateLiveDataRegistration(1, viewModelEnableActionButton);


                // read safeUnbox(viewModel.enableActionButton.getValue())
                viewModelUnboxEnableActionButton = ViewDataBinding.safeUnbox(viewModelEnableActionButton != null ? viewModelEnableActionButton.getValue() : null);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewModelUnboxEnableActionButton) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(viewModel.enableActionButton.getValue()) ? 1.0f : 0.2f
                viewModelUnboxEnableActionButton10f = (viewModelUnboxEnableActionButton) ? (1.0f) : (0.2f);

        }
        // Runs for the clear button; a null value unboxes to false, which leaves the button
        // VISIBLE.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hideClearTextButton
                    viewModelHideClearTextButton = viewModel.hideClearTextButton;
                }
            updateLiveDataRegistration(2, viewModelHideClearTextButton);


                // read safeUnbox(viewModel.hideClearTextButton.getValue())
                viewModelUnboxHideClearTextButton = ViewDataBinding.safeUnbox(viewModelHideClearTextButton != null ? viewModelHideClearTextButton.getValue() : null);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelUnboxHideClearTextButton) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read safeUnbox(viewModel.hideClearTextButton.getValue()) ? View.GONE : View.VISIBLE
                viewModelUnboxHideClearTextButton8 = (viewModelUnboxHideClearTextButton) ? (android.view.View.GONE) : (android.view.View.VISIBLE);

        }
        // Runs for the focus state; a null value unboxes to false and selects the second drawable.
        if ((dirtyFlags & 0x38L) != 0) {



                if (viewModel != null) {
                    // read viewModel.hasFocusEdittext
                    viewModelHasFocusEdittext = viewModel.hasFocusEdittext;
                }
            updateLiveDataRegistration(3, viewModelHasFocusEdittext);


                // read safeUnbox(viewModel.hasFocusEdittext.getValue())
                viewModelUnboxHasFocusEdittext1 = ViewDataBinding.safeUnbox(viewModelHasFocusEdittext != null ? viewModelHasFocusEdittext.getValue() : null);
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelUnboxHasFocusEdittext1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Both drawables are looked up through layoutTextInput's context, which is the
                // view that receives the result.
                viewModelHasFocusEdittextBoolean0ViewLayoutTextInputAndroidGraphicsDrawableDrawableNullInputBackgroundFocused = (viewModelUnboxHasFocusEdittext1) ? (DrawableHelper.getDrawable(this.layoutTextInput.getContext(), 2131165316)) : (DrawableHelper.getDrawable(this.layoutTextInput.getContext(), 2131165315));

        }
        // View writes come only after all values are computed, each gated by the same mask that
        // computed its value.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnClear.setVisibility(viewModelUnboxHideClearTextButton8);
        }
        // Gated by 0x20 alone, so the button text colour and rounded background with radius 16 are
        // applied only on a full rebind, at construction or after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnGenerate.setTextColor(getColorFromResource(this.btnGenerate, 2131034996));
            ViewBindingAdapters.applyRoundedBackground(this.btnGenerate, getColorFromResource(this.btnGenerate, 2131034144), 16.0f, 0, 0f);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled and clickable follow the same boolean, so a disabled button also ignores
            // taps.
            this.btnGenerate.setEnabled(viewModelUnboxEnableActionButton);
            this.btnGenerate.setClickable(viewModelUnboxEnableActionButton);
            // Alpha is set only when the build SDK level is 11 or higher; below that the button
            // keeps its alpha.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnGenerate.setAlpha(viewModelUnboxEnableActionButton10f);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.layoutTextInput.setBackground(viewModelHasFocusEdittextBoolean0ViewLayoutTextInputAndroidGraphicsDrawableDrawableNullInputBackgroundFocused);
        }
        // Counter text and colour are written together because both come from the same count and
        // maxCount.
        if ((dirtyFlags & 0x31L) != 0) {

            TextBindingAdapter.setTextValue(this.textviewCount, viewModelCountInputTextIntegertoStringViewModelMaxCountJavaLangInteger0);
            this.textviewCount.setTextColor(viewModelUnboxInteger0ViewTextviewCountAndroidColorRed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.countInputText
        0x2L: viewModel.enableActionButton
        0x4L: viewModel.hideClearTextButton
        0x8L: viewModel.hasFocusEdittext
        0x10L: viewModel
        0x20L: full rebind
    */
}
