/*
 * Binds a history row for an ImageGenerator item: its url is passed with an ImageView to
 * ViewStyler.loadImagePath, and its prompt is set on a TextView. setViewModel stores the object,
 * sets bit 0x1 and requests a rebind. executeBindings clears the flags under the lock, reads the
 * two strings only from a non-null item, and then updates the image and the prompt together.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.ImageGenerator;

/**
 * Binding of recycler_item_history_image.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemHistoryImageBinding extends ImageGeneratorItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout mboundView0;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemHistoryImageBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots: the root LinearLayout, the ImageView and the prompt TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemHistoryImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's imageview and slot 2 its textviewPrompt; both tags are
        // cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageview.setTag(null);
        this.textviewPrompt.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass calls loadImagePath and setText even before an item
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any other id returns false; a value of another type fails in the cast.
        if (37 == variableId) {
            setViewModel((ImageGenerator) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ImageGenerator viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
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
            // Snapshot and reset under the lock so a setViewModel during binding is not lost.
            mDirtyFlags = 0;
        }
        ImageGenerator viewModel = mViewModel;
        String url = null;
        String prompt = null;
        // With a null item, url and prompt stay null and are still passed on below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            url = viewModel.getUrl();
            prompt = viewModel.getPrompt();
        }
        // 0x3 covers the item bit and 0x2; a new item therefore reloads the image even when only
        // its prompt changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is saved on the device; url is its path or uri.
            ViewStyler.loadImagePath(imageview, url);
            TextViewBindingAdapter.setText(textviewPrompt, prompt);
        }
    }
}
