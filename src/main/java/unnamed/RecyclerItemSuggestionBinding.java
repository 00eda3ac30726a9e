/*
 * Binds a Suggestion row: its details text, an icon resource, and two rounded backgrounds from
 * color resources. Each of the two variables has its own dirty bit, 0x1 for the item and 0x2 for
 * the icon, and 0x4 marks a full rebind. executeBindings takes and clears the bits under the lock,
 * then updates each view only when its own bit or the full bit is set. This way a new icon does
 * not reset the text.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.Suggestion;

/**
 * Binding of recycler_item_suggestion.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemSuggestionBinding extends SuggestionItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Left empty: every view bound here carries a binding tag, so none has to be found by id.
        sViewsWithIds = new SparseIntArray();
    }

    private final CardView mboundView0;
    private final ConstraintLayout mboundView1;
    private final RelativeLayout mboundView3;
    private final ImageView mboundView4;
    // one bit per variable, then 0x4: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemSuggestionBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, all tagged views, numbered by the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RecyclerItemSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed up as textview; the other four views stay local to this class.
        super(bindingComponent, root, 0, (TextView) bindings[2]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full bit is set; the 0x5 and 0x6 masks both include 0x4, so each view is
            // refreshed anyway.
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
        // 18 selects the item and 9 the icon resource id; an unknown id returns false.
        if (18 == variableId) {
            setItem((Suggestion) variable);
            return true;
        } else if (9 == variableId) {
            setIconResourceId((Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(Suggestion item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setIconResourceId(Integer iconResourceId) {
        this.mIconResourceId = iconResourceId;
        synchronized (this) {
            // A separate bit lets the icon change alone: flags 0x2 match mask 0x6 but not 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        Suggestion item = mItem;
        Integer iconResourceId = mIconResourceId;
        String itemDetails = null;
        int safeIconResourceId = 0;
        // Mask 0x5 is the item bit or the full bit; with a null item, itemDetails stays null and
        // the text is cleared.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            itemDetails = item.getDetails();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null Integer into 0, so setIconResourceId(null) passes 0 to
            // setImageResource instead of throwing. Example: flags 0x2 reach the 0x6 block with
            // value 0, while the text block is skipped.
            safeIconResourceId = safeUnbox(iconResourceId);
        }
        // Fixed border and corners, applied on a full rebind only.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewStyler.setRoundedBackground(mboundView1, getColorFromResource(mboundView1, R.color.background_suggestion_item), 20f, getColorFromResource(mboundView1, R.color.border_new_feature_item), 1f);
            // The icon's backing gets a corner value of 16 and a border color and width of 0.
            ViewStyler.setRoundedBackground(mboundView3, getColorFromResource(mboundView3, R.color.background_suggestion_icon), 16f, 0, 0f);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewStyler.setImageResource(mboundView4, safeIconResourceId);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(textview, itemDetails);
        }
    }
}
