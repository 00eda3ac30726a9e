/*
 * Binds the assistant history screen: mapBindings finds the empty-state layout and the two lists
 * by id, and executeBindings shows the empty layout only while the view model's isEmpty LiveData
 * holds true. A new view model through setViewModel, or a change of isEmpty through onFieldChange,
 * sets a dirty bit and asks for a rebind. executeBindings then clears the bits, reads isEmpty
 * again and registers it in observed slot 0, so its next change comes back through onFieldChange.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_history_assistant.xml: wires its views by id; the empty note shows while the view model's isEmpty holds. */
public class FragmentHistoryAssistantBinding extends AssistantFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_empty, 1);
        sViewsWithIds.put(R.id.recycler_view_history_assistant, 2);
        sViewsWithIds.put(R.id.recyclerview_assistant_category, 3);
    }
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHistoryAssistantBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root at 0 plus the id slots 1-3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryAssistantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed LiveData slots, matching the single registration of isEmpty
        // in executeBindings; the casts follow the base constructor's parameter order.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[2]
                , (RecyclerView) bindings[3]);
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
        if (37 == variableId) {
            setViewModel((AssistantRepository) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AssistantRepository viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the view model's isEmpty changed
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindings tests no bit, so 0x1, 0x2 and 0x4 all lead to the same full pass.
        LiveData<?> isEmpty = mViewModel != null ? mViewModel.isEmpty : null;
        updateLiveDataRegistration(0, isEmpty);
        // A missing view model or a null value unboxes to false, so the empty layout stays GONE
        // until isEmpty is true.
        boolean empty = safeUnbox(isEmpty != null ? (Boolean) isEmpty.getValue() : null);
        this.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
