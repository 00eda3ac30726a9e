/*
 * Data binding for a category chip: a LinearLayout root and one TextView whose text comes from the
 * category string, and whose background and text color come from the selected flag. Setters store
 * a value, set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under the object lock and updates only the views whose inputs changed.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import solmenia.ai.chatbot.chatgpt.R;

public class SelectableCategoryBinding extends CategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Dirty bits are 0x1 for selection, 0x2 for category and 0x4 for a full rebind. The field
     * starts with all bits set, so nothing is skipped before the first bind.
     */
    private long mDirtyFlags = -1L;

    public SelectableCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the layout's two views, index 0 for the root and index 1 for the text, with no
        // included layouts and no extra id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SelectableCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing the pending bits with the full-rebind bit 0x4,
            // which each mask in executeBindings includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 and 5 are the binding ids for isSelected and category, the same ids the setters pass
        // to notifyPropertyChanged. Any other id returns false.
        if (19 == variableId) {
            setIsSelected((Boolean) variable);
        } else if (5 == variableId) {
            setCategory((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSelected(Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setCategory(String Category) {
        this.mCategory = Category;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it under the lock means a setter running meanwhile
            // sets its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = mIsSelected;
        String category = mCategory;

        Drawable androidDrawableMboundView1AndroidBackgroundDrawable = null;
        boolean isSelectedBoolean0 = false;
        int colorInt = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset selection gets the
                // unselected background and color.
                isSelectedBoolean0 = ViewDataBinding.safeUnbox(isSelected);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isSelectedBoolean0) {
                        dirtyFlags |= 0x50L;
                    } else {
                        dirtyFlags |= 0x28L;
                    }
                }

                // the selection state picks the background and the text color
                androidDrawableMboundView1AndroidBackgroundDrawable = AppCompatResources.getDrawable(mboundView1.getContext(), isSelectedBoolean0 ? R.drawable.background_assistants_category_selected : R.drawable.background_common_question_category_unselected);

                colorInt = ViewDataBinding.getColorFromResource(mboundView1, isSelectedBoolean0 ? R.color.assistants_category_selected : R.color.common_question_category_unselected);

            }
            if ((dirtyFlags & 0x6L) != 0) {
                TextViewBindingAdapter.setText(mboundView1, category);
            }
        }
        // Example: setCategory alone gives flags 0x2, so only the text is set and the color and
        // background stay as they were. Flags 0x1 or 0x4 reapply both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTextColor(colorInt);
            this.mboundView1.setBackground(androidDrawableMboundView1AndroidBackgroundDrawable);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
