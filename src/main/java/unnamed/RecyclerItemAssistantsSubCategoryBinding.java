/*
 * Binds one assistant sub-category row to an AssistantSubCategoryDetails item: setItem stores it
 * and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings reads title, subtitle and
 * image resource from the item and writes all three views together when either bit is pending.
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
import solmenia.app.chatgpt.model.AssistantData.AssistantSubCategoryDetails;

/**
 * Binding of recycler_item_assistants_sub_category.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemAssistantsSubCategoryBinding extends AssistantsSubCategoryItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_texts has an id but no binding expression, so it is mapped to index 4 by id only;
        // it is not handed to the superclass constructor.
        sViewsWithIds.put(R.id.layout_texts, 4);
    }

    private final LinearLayout mboundView0;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemAssistantsSubCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the root layout, 1 the icon, 2 and 3 the two text views, 4 layout_texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerItemAssistantsSubCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageviewIcon.setTag(null);
        this.textviewTitle.setTag(null);
        this.textviewSubtitle.setTag(null);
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
        // Id 18 is the item variable; any other id returns false so the caller knows this binding
        // lacks it.
        if (18 == variableId) {
            setItem((AssistantSubCategoryDetails) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(AssistantSubCategoryDetails item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only marks the binding stale; the view writes wait for executeBindings.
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
        AssistantSubCategoryDetails item = mItem;
        String itemTitle = null;
        String itemSubtitle = null;
        int itemImageRes = 0;
        // A null item leaves the defaults, so a pass with no item writes null to both texts and
        // resource id 0 to the icon.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTitle = item.getTitle();
            itemSubtitle = item.getSubtitle();
            itemImageRes = item.getImageRes();
        }
        // All three views are written in one step under the same mask, so a new item never shows
        // next to the previous item's title, subtitle or icon.
        if ((dirtyFlags & 0x3L) != 0) {
            imageviewIcon.setImageResource(itemImageRes);
            TextViewBindingAdapter.setText(textviewTitle, itemTitle);
            TextViewBindingAdapter.setText(textviewSubtitle, itemSubtitle);
        }
    }
}
