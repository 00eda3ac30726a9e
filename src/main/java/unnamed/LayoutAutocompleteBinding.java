/*
 * Binds layout_autocomplete, a layout with no variables. The constructor collects the root
 * ConstraintLayout and the RecyclerView into a two-slot array, hands the RecyclerView to the
 * parent binding, then marks everything dirty. The dirty-flag methods keep the usual rebind
 * handshake, but executeBindings has nothing to write, so a rebind only clears the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of layout_autocomplete.xml: views found by tag and id, variables bound in executeBindings.
 */
public class LayoutAutocompleteBinding extends AutocompleteLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array is the RecyclerView; slot 0 is the root, found by its tag.
        sViewsWithIds.put(R.id.recyclerview_autocomplete, 1);
    }

    private final ConstraintLayout mboundView0;
    // one bit per variable, then 0x1: bindings without variables
    private long mDirtyFlags = -1L;

    public LayoutAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LayoutAutocompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping; setRootTag then tags the root with
        // this binding so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and zeroed under the same lock as invalidateAll, so a concurrent
        // invalidate is never lost between the read and the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
}
