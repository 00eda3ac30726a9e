/*
 * Concrete binding for the image-item layout that loads the image path into an ImageView.
 * setImagePath and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and runs only the adapters the bits call for.
 * Bit 0x1 means the path changed, and bit 0x2 means a full pass that also applies the fixed corner
 * rounding.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImagePreviewBindingImpl2 extends ImageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps this view id to slot 2, which the constructor passes up as the delete button. Slots
        // 0 and 1 (the root and the image view) have no entry here.
        sViewsWithIds.put(2131230871, 2);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public ImagePreviewBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are collected from the view tree before the private constructor casts and
        // assigns them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImagePreviewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit and schedules the first bind, so corners are rounded and the
        // image adapter runs even if setImagePath is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so a pending path bit is dropped. A reload
                // still happens, because 0x2 alone passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the same id that setImagePath passes to notifyPropertyChanged. Any other id leaves
        // the binding untouched and returns false.
        if (11 == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            // Marks only the path as dirty, so the next pass reloads the image but skips the
            // corner rounding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets fresh bits, which survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = mImagePath;

        // Example: after setImagePath alone the flags are 0x1. Since 0x1 & 0x3 is nonzero the
        // image loads, but 0x1 & 0x2 is zero, so the corners are not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.loadImage(this.imageView, imagePath);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setRoundCorners(this.imageView, 0, 12.0f, 0, 0.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
