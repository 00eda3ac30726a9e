/*
 * Binds one title string to the item's TextView. setTitle stores the value, sets bit 0x1 under the
 * lock and requests a rebind. executeBindings copies and clears the flags and calls
 * TextBindingAdapter.setTextLine when the title bit or the full-invalidate bit 0x2 is set.
 */
package solmenia.app.chatgpt.databinding;

import textutil.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

public final class TitleTextBindingImpl2 extends TitleTextBinding2  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleTextBindingImpl2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are two slots: 0 is the root ConstraintLayout and 1 is the TextView handed to the
        // base class as textview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TitleTextBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing is observed, so the local field count is 0 and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so the first pass writes mTitle into the TextView, which is still
        // null unless setTitle has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the id setTitle also reports. Other ids return false, and a non-String value under
        // 25 throws ClassCastException at the cast.
        if (25 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        // The field is written before the bit is set, so the pending rebind reads the new title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // A setTitle call during this pass sets 0x1 again and is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;

        // 0x3 is title bit 0x1 plus invalidate bit 0x2. For example, after setTitle("Hi") the
        // flags are 0x1, and setTextLine receives "Hi".
        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setTextLine(this.textview, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): null
    flag mapping end*/
}
