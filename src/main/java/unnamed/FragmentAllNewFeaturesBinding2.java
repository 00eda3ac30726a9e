/*
 * Data-binding class for the all-new-features layout. The public constructor has mapBindings
 * collect two views, the root ConstraintLayout in slot 0 and the RecyclerView in slot 1, and
 * passes the RecyclerView to the base class. The layout has no variables and no observed fields,
 * so the dirty flags only record whether the single initial bind is still pending. setVariable
 * accepts any id and does nothing, and field changes never trigger a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_all_new_features.xml: wires its views by id; the layout binds no variables. */
public class FragmentAllNewFeaturesBinding2 extends FragmentAllNewFeaturesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 for this id, with slot 0 for the root, is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.recycler_view_new_features, 1);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the one bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentAllNewFeaturesBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentAllNewFeaturesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // Reports success for any id without storing anything, since there is no variable to hold
        // it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound by expression in this layout
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
