/*
 * Shows or hides the clear-search control on the question category screen from a
 * QuestionCategoryViewModel's noResults LiveData. setViewModel and changes to noResults set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and, when any bit is set, watches noResults again and sets the control's visibility. The
 * constructor maps the seven views and calls invalidateAll so the first pass runs.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of fragment_common_question_category.xml: the search bar over the category list. The
 * clear control shows only while a search text is given (the view model's noResults is false).
 * Bits of mDirtyFlags: 0x1 noResults, 0x2 view model, 0x4 full rebind.
 */
public class FragmentCommonQuestionCategoryBinding2 extends FragmentCommonQuestionCategoryBinding {

    /**
     * No layouts are included, so mapBindings finds only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 1 to 6, and slot 0 is the root; the constructor passes them to the
        // superclass in its own order.
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.imageview_search, 2);
        sViewsWithIds.put(R.id.edittext_search, 3);
        sViewsWithIds.put(R.id.layout_clear_question, 4);
        sViewsWithIds.put(R.id.btn_clear_filter, 5);
        sViewsWithIds.put(R.id.recycler_view_common_question_category, 6);
    }
    private final LinearLayout mboundView0;
    /**
     * The -1 sets every bit, but invalidateAll in the constructor overwrites it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommonQuestionCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentCommonQuestionCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the view model's noResults.
        super(bindingComponent, root, 1, (ImageButton) bindings[5], (EditText) bindings[3], (ImageView) bindings[2],
                (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (RecyclerView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough to run the single binding in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that setViewModel and onFieldChange use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 37 is the view model's variable id.
        if (37 == variableId) {
            setViewModel((QuestionCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(QuestionCategoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 makes executeBindings read noResults from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the value changes of local field 0, noResults, mark the binding dirty; any other
        // field is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionCategoryViewModel viewModel = mViewModel;
        // There is only one output, so one check of any of the three bits covers the view model,
        // noResults and a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData noResults = viewModel != null ? viewModel.noResults : null;
            // Watches the current noResults; when the view model is null this drops the old
            // observation.
            updateLiveDataRegistration(0, noResults);
            // A missing value counts as "no search text", so the clear control stays hidden.
            Boolean value = noResults != null ? (Boolean) noResults.getValue() : null;
            // Example: null or true gives noQuery true and GONE; false gives VISIBLE.
            boolean noQuery = value == null || value;
            this.layoutClearQuestion.setVisibility(noQuery ? View.GONE : View.VISIBLE);
        }
    }
}
