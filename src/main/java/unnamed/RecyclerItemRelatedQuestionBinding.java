/*
 * Binds a question string into a list row's text view. setQuestion stores the value, marks bit 0x1
 * and requests a rebind; invalidateAll marks bit 0x2 for a full rebind. executeBindings takes and
 * clears the bits under the lock and sets the text when either is present.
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

/**
 * Binding of recycler_item_related_question.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemRelatedQuestionBinding extends RelatedQuestionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The add image has an id but no binding tag, so it is located through this map into slot
        // 2.
        sViewsWithIds.put(R.id.imageview_add, 2);
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemRelatedQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root layout, 1 the question text, 2 the add image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemRelatedQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the superclass here, and 0 observable fields are tracked.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
        // 34 is the question variable's id; any other id is refused with false.
        if (34 == variableId) {
            setQuestion((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuestion(String question) {
        this.mQuestion = question;
        synchronized (this) {
            // Bit 0x1 marks a new question, and requestRebind schedules executeBindings to apply
            // it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
            // Clearing inside the lock keeps a setQuestion that arrives during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        String question = mQuestion;
        // Mask 0x3 is set by either a new question or a full rebind. A null question is passed on
        // to setText too, so the row's text is cleared rather than left stale.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, question);
        }
    }
}
