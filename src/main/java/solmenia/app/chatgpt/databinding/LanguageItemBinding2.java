/*
 * Binds one language row: isSelected picks the row's background colour and the label's text
 * colour, and language sets the label text. Both setters mark their own dirty bit under the lock
 * and request a rebind; executeBindings then takes and clears the bits and updates only the
 * affected views. There are no observable fields, so updates come only through the setters or
 * setVariable.
 */
package solmenia.app.chatgpt.databinding;

import binding.ViewBindingAdapters;
import util.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LanguageItemBinding2 extends LayoutLanguageBinding   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because neither view is looked up by id; both are found through their tags.
        sViewsWithIds = null;
    }

    public LanguageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers indices 0 and 1; index 0 is the root, which is also
        // layoutLanguage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LanguageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutLanguage.setTag(null);
        this.textviewLanguage.setTag(null);
        setRootTag(root);
        // Bit 0x4 is in both masks used in executeBindings (0x5 and 0x6), so the first pass sets
        // text and colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Each accepted id is the same one the matching setter notifies with; any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (19 == variableId) {
            setLanguage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Marks only the colour work (mask 0x5); the label text is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        this.mLanguage = Language;
        synchronized(this) {
            // Marks only the text work (mask 0x6).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a setter call made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        int isSelectedTextviewLanguageAndroidColorWhiteTextviewLanguageAndroidColorDarkGray = 0;
        java.lang.String language = mLanguage;
        int isSelectedLayoutLanguageAndroidColorSelectionAndroidColorUnselected = 0;
        boolean isSelectedUnbox = false;

        if ((dirtyFlags & 0x5L) != 0) {


                // read safeUnbox(isSelected)
                isSelectedUnbox = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: isSelected true picks the first colour of each pair for the background
                // and the text; false picks the second of each.
                isSelectedLayoutLanguageAndroidColorSelectionAndroidColorUnselected = (isSelectedUnbox) ? (getColorFromResource(this.layoutLanguage, 2131034158)) : (getColorFromResource(this.layoutLanguage, 2131034236));
                isSelectedTextviewLanguageAndroidColorWhiteTextviewLanguageAndroidColorDarkGray = (isSelectedUnbox) ? (getColorFromResource(this.textviewLanguage, 2131034237)) : (getColorFromResource(this.textviewLanguage, 2131035064));

        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setTextValue(this.textviewLanguage, language);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The 0f radius gives square corners; background and text colour change together so
            // they never disagree.
            ViewBindingAdapters.applyRoundedBackground(this.layoutLanguage, isSelectedLayoutLanguageAndroidColorSelectionAndroidColorUnselected, 0f, 0, 0f);
            this.textviewLanguage.setTextColor(isSelectedTextviewLanguageAndroidColorWhiteTextviewLanguageAndroidColorDarkGray);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isSelected
        0x2L: language
        0x4L: full rebind
    */
}
