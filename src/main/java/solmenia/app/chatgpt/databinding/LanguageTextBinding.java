/*
 * Binds a selectable language row: a LinearLayout root whose background colour and a TextView
 * whose text colour and text follow the isSelected and language variables. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings applies only the parts whose bits
 * are set, and it observes no fields, so setVariable and the two setters are the only inputs.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import binding.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.t_2;

public final class LanguageTextBinding extends LanguageItemBinding {

    private static final t_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout languageLayout;
    private final TextView languageText;
    /**
     * Bits: 1 isSelected, 2 language, 4 full invalidate. They are guarded by synchronized(this),
     * and the constructor's invalidateAll replaces the initial -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public LanguageTextBinding(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id map, mapBindings fills two slots: 0 for the root layout and 1
        // for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LanguageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        languageLayout = (LinearLayout) bindings[0];
        languageLayout.setTag(null);
        languageText = (TextView) bindings[1];
        languageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 and 19 are the ids that the two setters notify. Any other id returns false.
        if (14 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (19 == variableId) {
            setLanguage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            // Setting isSelected refreshes only the colours, because bit 1 is tested against mask
            // 5 and never against mask 6.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLanguage(String Language) {
        this.mLanguage = Language;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Boolean IsSelectedBoolean = this.mIsSelected;
        String Language = this.mLanguage;
        // 5 is 4|1, so the colours are recomputed after a selection change or a full invalidate.
        // Example: setLanguage alone gives dirtyFlags 2, so 2 & 5 is 0 and the colours are
        // untouched, while 2 & 6 is 2 and the text is set.
        long selectionFlags = dirtyFlags & 5;
        int backgroundColor;
        int textColor;

        if (selectionFlags != 0) {
            // A null isSelected unboxes to false, so the row shows the unselected colours.
            boolean IsSelected = ViewDataBinding.safeUnbox(IsSelectedBoolean);
            if (selectionFlags != 0) {
                if (IsSelected) {
                    dirtyFlags |= 80;
                } else {
                    dirtyFlags |= 40;
                }
            }

            // background and text colors depend on the selection state
            backgroundColor = ViewDataBinding.getColorFromResource(languageLayout, IsSelected ? 2131034158 : 2131034142);
            textColor = ViewDataBinding.getColorFromResource(languageText, IsSelected ? 2131034237 : 2131034298);
        } else {
            textColor = 0;
            backgroundColor = 0;
        }

        long languageFlags = dirtyFlags & 6;
        // The colours are applied only when they were computed above; otherwise the zero
        // placeholders would overwrite them.
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapters.setBackground(languageLayout, backgroundColor, 0.0f, 0x0, 0.0f);
            this.languageText.setTextColor(textColor);
        }
        if (languageFlags != 0) {
            TextBindingAdapter.setText(this.languageText, Language);
        }
    }
}
