/*
 * Binds an autocomplete suggestion row: setPrompt and setQuestion each store a string and set
 * their own dirty bit, 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings writes the
 * question into its text view when bit 0x2 or 0x4 is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of recycler_item_autocomplete.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemAutocompleteBinding extends AutocompleteItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_search, 1);
        // The search icon and the fill-text button have ids but no binding expressions, so they
        // are mapped by id to indexes 1 and 3.
        sViewsWithIds.put(R.id.btn_fill_text, 3);
    }

    private final LinearLayout mboundView0;
    // one bit per variable, then 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemAutocompleteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerItemAutocompleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewQuestion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 rather than 0x2 because the two variables already take bits 0x1 and 0x2.
            mDirtyFlags = 0x4L;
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
        // Ids 35 and 36 route to the prompt and question setters; any other id returns false.
        if (35 == variableId) {
            setPrompt((String) variable);
            return true;
        } else if (36 == variableId) {
            setQuestion((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPrompt(String prompt) {
        this.mPrompt = prompt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setQuestion(String question) {
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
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
            mDirtyFlags = 0;
        }
        String prompt = mPrompt;
        String question = mQuestion;
        // The mask 0x6 covers the question bit and the full-rebind bit; setPrompt alone sets only
        // 0x1, so no view is written for it. Example: flags 0x1 & 0x6 = 0, while 0x2 & 0x6 = 2
        // writes the question.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(textviewQuestion, question);
        }
    }
}
