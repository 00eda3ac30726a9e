/*
 * Binds one image item: the constructor maps the layout's views into an array, clears their lookup
 * tags and marks everything dirty; setImagePath records the path and sets its dirty bit;
 * executeBindings later takes and clears the bits under the lock and loads the image only when a
 * relevant bit was pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of recycler_item_add_image.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemAddImageBinding extends ImageHistoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // btn_delete has an id but no binding expression, so it is found by id and stored at index
        // 2 of the bindings array.
        sViewsWithIds.put(R.id.btn_delete, 2);
    }

    private final FrameLayout mboundView0;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemAddImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root frame, 1 the image view located by its tag, 2 the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemAddImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[2], (ImageView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; executeBindings then sees 0x2 & 0x3 != 0 and loads
            // whatever path is currently held, even if setImagePath was never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (15 == variableId) {
            setImagePath((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setImagePath(String imagePath) {
        this.mImagePath = imagePath;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting inside the lock means a setImagePath that arrives during
            // binding sets a fresh bit and asks for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String imagePath = mImagePath;
        if ((dirtyFlags & 0x3L) != 0) {
            ViewStyler.loadImagePath(imageview, imagePath);
        }
    }
}
