/*
 * Binds a category chip: the category String becomes the TextView text, and the Boolean selection
 * picks the chip's background drawable and text colour. Setters set bits 0x1 and 0x2 and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only what changed.
 * The 0x4 bit, set by invalidateAll in the constructor, forces both parts on the first pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of recycler_item_common_question_category.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemCommonQuestionCategoryBinding2 extends RecyclerItemCommonQuestionCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // one bit per variable, then 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemCommonQuestionCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots, the root LinearLayout and the TextView, both found through binding tags since
        // sViewsWithIds stays empty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerItemCommonQuestionCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Because 0x4 is in both masks of executeBindings, this first pass applies text and
        // colours together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for any other id; a non-Boolean passed for the selection id fails in the
        // cast.
        if (5 == variableId) {
            setCategory((String) variable);
            return true;
        } else if (19 == variableId) {
            setIsSelected((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(String category) {
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
            // Flags are zeroed while still locked, so a setter racing with this pass leaves its
            // bit for the next one.
            mDirtyFlags = 0;
        }
        String category = mCategory;
        Boolean isSelected = mIsSelected;
        // 0x5 is the category bit plus 0x4; calling only setIsSelected leaves flags at 0x2, and
        // 0x2 & 0x5 is 0, so the text is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, category);
        }
        // 0x6 covers the selection bit and 0x4, and background and text colour are always set in
        // the same branch.
        if ((dirtyFlags & 0x6L) != 0) {
            // The selected category gets the highlighted chip and text colour.
            boolean selected = safeUnbox(isSelected);
            // A null Boolean unboxes to false, so an unset selection draws the unselected style;
            // the drawable is resolved against the TextView's own context.
            mboundView1.setBackground(AppCompatResources.getDrawable(mboundView1.getContext(), selected ? R.drawable.background_assistants_category_selected : R.drawable.background_common_question_category_unselected));
            mboundView1.setTextColor(getColorFromResource(mboundView1, selected ? R.color.assistants_category_selected : R.color.common_question_category_unselected));
        }
    }
}
