/*
 * Binds a title string and an icon string to an item layout whose base class supplies layoutImage.
 * setTitle and setIcon store the value, set bit 0x1 or 0x2 under the lock and request a rebind.
 * executeBindings then copies and clears the bits, loads the icon and sets the text as their bits
 * require. It applies rounded backgrounds only on a full invalidate (bit 0x4). No observable is
 * registered, so onFieldChange has nothing to handle.
 */
package solmenia.app.chatgpt.databinding;

import textutil.TextBindingAdapter;

import app.util.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

public final class TitleIconItemBinding extends ImageTitleBinding  {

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
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public TitleIconItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // There are four slots: 0 is the root ConstraintLayout, 1 is the RelativeLayout passed up
        // as layoutImage, 2 is the ImageView and 3 is the TextView; there are no includes and no
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleIconItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is zero because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each captured view's tag is cleared, and then setRootTag stores this binding on root.
        this.layoutImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves only 0x4 set, so the first pass draws the backgrounds and applies the still-null
        // icon and title.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 25 and 8 are the ones setTitle and setIcon report. Both casts are to String, so a
        // non-String value under either id throws ClassCastException.
        if (25 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIcon((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIcon(@androidx.annotation.Nullable java.lang.String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = mTitle;
        java.lang.String Icon = mIcon;

        // Each mask is a view's own bit plus 0x4: 0x6 = icon | 0x4 and 0x5 = title | 0x4. After
        // setIcon alone the flags are 0x2, so only loadIcon runs and the backgrounds and text are
        // left alone.
        if ((dirtyFlags & 0x4L) != 0) {
                // rounded backgrounds in the same color, with different corner radii
                ViewBindingAdapters.setRoundedBackground(this.layoutImage, getColorFromResource(this.layoutImage, 2131034148), 12.0F, 0, 0.0F);
                ViewBindingAdapters.setRoundedBackground(this.mboundView0, getColorFromResource(this.mboundView0, 2131034148), 16.0F, 0, 0.0F);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.loadIcon(this.mboundView2, Icon);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setTextLine(this.mboundView3, Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): null
    flag mapping end*/
}
