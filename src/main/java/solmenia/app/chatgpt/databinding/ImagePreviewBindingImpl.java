/*
 * Implements the image preview binding by having mapBindings fill a five-slot array. Slot 0 is the
 * root ConstraintLayout and slots 1 to 4 hold the views listed in sViewsWithIds. The constructor
 * reorders those slots to match the parent constructor's parameters. With no variables and no
 * observed fields, the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package solmenia.app.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImagePreviewBindingImpl extends ImagePreviewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide the array indices the constructor reads. For example,
        // btn_close maps to 2, so bindings[2] becomes the first argument, btnClose. If you
        // renumber a slot, update the constructor to match.
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.imageview, 1);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_close, 2);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_save, 3);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_share, 4);
    }
    /**
     * Set to -1 so the binding counts as pending from the start. invalidateAll later narrows it to
     * 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ImagePreviewBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: index 0 for the root and indices 1 to 4 for the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is close, save, share, then image. That is why the indices run 2, 3, 4, 1
        // instead of counting up.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup of that view's binding returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards every access to mDirtyFlags. requestRebind runs after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true whatever the id and stores nothing, because the layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no fields are observed, which matches the 0 passed as the local field
        // count.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the binding work there is. Views are never updated from here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
