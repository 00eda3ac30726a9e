/*
 * Binds a history row for an Assistant. The row's two TextViews show the assistant's sub-category
 * and content, and an ImageButton is located by id. setAssistant stores the object, sets bit 0x1
 * and requests a rebind. executeBindings clears the flags under the lock, reads both strings from
 * the Assistant only when it is non-null, and writes both views in one step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Assistant;

/**
 * Binding of recycler_item_history_assistant.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemHistoryAssistantBinding extends AssistantItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The action button has no binding tag, so its id is mapped to slot 3 of the four-slot
        // array.
        sViewsWithIds.put(R.id.btn_action, 3);
    }

    private final RelativeLayout mboundView0;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemHistoryAssistantBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerItemHistoryAssistantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button and both TextViews are handed to the base class as its fields; only the two
        // TextViews have their tags cleared, since nothing is bound to the button.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewTitle.setTag(null);
        this.textviewContent.setTag(null);
        setRootTag(root);
        // Flags become 0x2, so the first pass writes both TextViews even if no Assistant is set.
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
        // Any other id returns false; a value that is not an Assistant fails in the cast.
        if (1 == variableId) {
            setAssistant((Assistant) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAssistant(Assistant assistant) {
        this.mAssistant = assistant;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Reset under the lock so an Assistant set during binding triggers another pass.
            mDirtyFlags = 0;
        }
        Assistant assistant = mAssistant;
        String subCategory = null;
        String content = null;
        // With a null Assistant, subCategory and content stay null, and the branch below still
        // runs and passes null to both views.
        if ((dirtyFlags & 0x3L) != 0 && assistant != null) {
            subCategory = assistant.getSubCategory();
            content = assistant.getContent();
        }
        // 0x3 covers the assistant bit and 0x2; the title and content are always written together.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(textviewTitle, subCategory);
            TextViewBindingAdapter.setText(textviewContent, content);
        }
    }
}
