/*
 * Binds a view-all sub-category row: the icon String is passed with an ImageView to
 * ViewStyler.setImageByName, and the title String is set on a TextView. Each setter stores its
 * value, marks its own dirty bit and requests a rebind. executeBindings takes and clears the flags
 * under the lock and then updates only the views whose bits, or the full-rebind bit 0x4, are set.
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
 * Binding of recycler_item_common_question_sub_category_view_all.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemCommonQuestionSubCategoryViewAllBinding extends SubCategoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    // one bit per variable, then 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemCommonQuestionSubCategoryViewAllBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots: the root LinearLayout, the ImageView handed to the base class, and
        // the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerItemCommonQuestionSubCategoryViewAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the base class's imageview field, which is why its tag is cleared through
        // this.imageview below.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageview.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets flags to 0x4, which both masks in executeBindings include, so icon and title are
        // applied on the first pass.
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
        // Any id besides these two returns false; both values are cast to String.
        if (14 == variableId) {
            setIcon((String) variable);
            return true;
        } else if (40 == variableId) {
            setTitle((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIcon(String icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // Zeroed inside the lock so a setter called during this pass is picked up next time.
            mDirtyFlags = 0;
        }
        String icon = mIcon;
        String title = mTitle;
        // 0x5 is the icon bit plus 0x4; after only setTitle the flags are 0x2, and 0x2 & 0x5 is 0,
        // so the image is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewStyler.setImageByName(imageview, icon);
        }
        // 0x6 is the title bit plus 0x4, so an icon-only update leaves the text alone.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(mboundView2, title);
        }
    }
}
