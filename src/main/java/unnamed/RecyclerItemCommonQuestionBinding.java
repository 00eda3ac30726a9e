/*
 * Binds one common-question row. The question String is shown in a TextView, and two Integer
 * colours are painted as ColorDrawable backgrounds on the root LinearLayout and on a divider View.
 * Each setter stores its value, sets one dirty bit and calls requestRebind, which schedules
 * executeBindings. That method reads and clears the bits under the object lock and refreshes only
 * the views whose bits are set.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;

/**
 * Binding of recycler_item_common_question.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemCommonQuestionBinding extends CommonQuestionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final View mboundView2;
    // one bit per variable, then 0x8: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemCommonQuestionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a three-slot array from the layout's binding tags;
        // sViewsWithIds is empty, so no view is looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemCommonQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields to watch, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 alone; every mask in executeBindings includes 0x8, so
        // the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false; a value of the wrong type fails in the cast, while null
        // passes through to the setter.
        if (22 == variableId) {
            setQuestion((String) variable);
            return true;
        } else if (2 == variableId) {
            setBackgroundColor((Integer) variable);
            return true;
        } else if (7 == variableId) {
            setDivideLineColor((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setQuestion(String question) {
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setBackgroundColor(Integer backgroundColor) {
        this.mBackgroundColor = backgroundColor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDivideLineColor(Integer divideLineColor) {
        this.mDivideLineColor = divideLineColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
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
            // Clearing inside the lock means a setter called while views are being updated marks a
            // fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String question = mQuestion;
        Integer backgroundColor = mBackgroundColor;
        Integer divideLineColor = mDivideLineColor;
        // Mask 0xa is the background bit 0x2 plus 0x8. After only setQuestion the flags are 0x1,
        // and 0x1 & 0xa is 0, so the background is left alone. safeUnbox turns a null colour into
        // 0, a transparent ColorDrawable.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView0.setBackground(new ColorDrawable(safeUnbox(backgroundColor)));
        }
        // 0x9 pairs the question bit with 0x8; setQuestion alone gives 0x1 & 0x9 = 1, so the text
        // is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, question);
        }
        // 0xc is the divider bit 0x4 plus 0x8; a null divider colour also unboxes to 0.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView2.setBackground(new ColorDrawable(safeUnbox(divideLineColor)));
        }
    }
}
