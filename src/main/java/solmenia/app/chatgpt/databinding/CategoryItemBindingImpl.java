/*
 * Keeps one TextView in step with the category text and the selection flag. A setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later reads and clears the bits
 * and updates only the view properties whose inputs changed. The selection picks between two text
 * colors and two background drawables, and the category text goes through TextBindingAdapter. Bit
 * 0x1 marks the selection, 0x2 the category, and 0x4 a full refresh requested by invalidateAll.
 */
package solmenia.app.chatgpt.databinding;

import viewutils.TextBindingAdapter;
import viewutils.DrawableHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class CategoryItemBindingImpl extends CategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by plain id, so mapBindings gets no id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots: slot 0 holds the root LinearLayout and slot 1 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag once the view has been placed in bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this narrows the flags to 0x4 so the
        // first pass sets the text, the color and the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes both masks used in
                // executeBindings.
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
        // These ids must match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (14 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (4 == variableId) {
            setCategory((String) variable);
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
            // Set under the same lock that executeBindings uses to read and clear the flags, so
            // the bit cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable String Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after only setCategory the flags are 0x2, so 0x2 & 0x5 is zero and the color and
     * background are left alone, while 0x2 & 0x6 is nonzero and the text is set. After
     * invalidateAll, 0x4 passes both masks and everything is rebound.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a setter that runs during this pass
            // marks its bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable backgroundDrawable = null;
        int textColor = 0;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String category = mCategory;

        // 0x5 combines the selection bit with the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {


            // safeUnbox turns a null flag into false, so an unset selection shows the unselected
            // color and background.
            boolean isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            if((dirtyFlags & 0x5L) != 0) {
                if(isSelectedUnboxed) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // selected and unselected items use different text colors and backgrounds
                textColor = ViewDataBinding.getColorFromResource(mboundView1, (isSelectedUnboxed) ? 2131034234 : 2131034235);
                backgroundDrawable = (isSelectedUnboxed) ? DrawableHelper.getDrawable(mboundView1.getContext(), 2131165313) : DrawableHelper.getDrawable(mboundView1.getContext(), 2131165314);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextBindingAdapter.setText(this.mboundView1, category);
        }
        // Uses the same mask as the block that computes these values, so textColor and
        // backgroundDrawable are never applied with their defaults of 0 and null.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTextColor(textColor);
            this.mboundView1.setBackground(backgroundDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
