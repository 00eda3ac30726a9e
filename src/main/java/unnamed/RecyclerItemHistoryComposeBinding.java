/*
 * Binds a history row for a Compose item: its prompt and content Strings are shown in two
 * TextViews. setCompose stores the object, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags under the lock, reads the strings only from a non-null Compose, and
 * writes both views in the same branch.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Compose;

/**
 * Binding of recycler_item_history_compose.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemHistoryComposeBinding extends ComposeItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout mboundView0;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemHistoryComposeBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots: the root LinearLayout and the two TextViews passed to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemHistoryComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 1 go to the base class as its TextView fields, whose tags are then cleared
        // through textviewPrompt and textviewContent.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewPrompt.setTag(null);
        this.textviewContent.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass writes both views even with no Compose set.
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
        // Only this id is handled; other ids return false, and a non-Compose value fails in the
        // cast.
        if (8 == variableId) {
            setCompose((Compose) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCompose(Compose compose) {
        this.mCompose = compose;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // Cleared inside the lock so a setCompose during binding leaves its bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        Compose compose = mCompose;
        String prompt = null;
        String content = null;
        // A null Compose leaves prompt and content null, and both TextViews then receive null.
        if ((dirtyFlags & 0x3L) != 0 && compose != null) {
            prompt = compose.getPrompt();
            content = compose.getContent();
        }
        // 0x3 is 0x1 | 0x2, so either a new Compose or a full rebind rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textviewPrompt, prompt);
            TextViewBindingAdapter.setText(textviewContent, content);
        }
    }
}
