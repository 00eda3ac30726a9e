/*
 * Binds the history dialog, whose only views are the root LinearLayout and the saved-conversation
 * RecyclerView, found by id. With no variables and no observed LiveData, the dirty bit exists only
 * so that the binding reports one pending pass after construction, which executeBindings clears
 * without touching a view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of fragment_history_chat_dialog.xml: a title over the saved-conversation list; it binds no variables. */
public class FragmentHistoryChatDialogBinding extends ViewDataBinding {

    public final RecyclerView recyclerViewHistoryChat;

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_history_chat, 1);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentHistoryChatDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0 and the list at 1, as sViewsWithIds maps it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryChatDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recyclerViewHistoryChat = (RecyclerView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on to find the root.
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
        // Accepts any id and ignores the value, since the layout declares no variables to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
