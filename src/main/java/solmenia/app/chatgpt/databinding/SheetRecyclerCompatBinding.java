/*
 * Binds a sheet layout with a compat linear-layout root, a grabber view and a recycler view,
 * giving the root and grabber resource-coloured backgrounds. The constructor maps three views,
 * clears the tags of the root and grabber, and invalidates. The next executeBindings consumes the
 * single dirty bit and applies both styles. With no variables or observed fields, only
 * invalidateAll makes the binding dirty.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solmenia.app.chatgpt.R;

public final class SheetRecyclerCompatBinding extends SheetRecyclerBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is reached by id and stored in slot 2; the root and grabber are found
        // by binding tag.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    public SheetRecyclerCompatBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, grabber at 1, recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SheetRecyclerCompatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.viewGrabber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
            // Clearing under the lock means a later invalidateAll sets a fresh bit for another
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The root gets 20f and the grabber 2f, each with a colour read from a resource and
            // zeros for the remaining arguments.
            app.util.ViewBindingAdapters.setBackgroundStyle(this.rootLayout, getColorFromResource(this.rootLayout, 2131034142), 20f, 0, 0f);
            app.util.ViewBindingAdapters.setBackgroundStyle(this.viewGrabber, getColorFromResource(this.viewGrabber, 2131034219), 2f, 0, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
