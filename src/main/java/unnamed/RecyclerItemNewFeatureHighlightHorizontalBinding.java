/*
 * Shows one new-feature highlight card with an image, a title and a subtitle taken from the item
 * variable, on a rounded, bordered background. setItem sets bit 0x1 and requests a rebind.
 * executeBindings rewrites the three content views when the item bit or the full bit 0x2 is set.
 * The background is drawn only on a full pass, so it is set once by the constructor's
 * invalidateAll.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.model.NewFeature;

/**
 * Binding of recycler_item_new_feature_highlight_horizontal.xml: views found by tag and id, variables bound in executeBindings.
 */
public class RecyclerItemNewFeatureHighlightHorizontalBinding extends NewFeatureHighlightItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_texts is found by id in slot 5. It is not held in any field and gets no binding.
        sViewsWithIds.put(R.id.layout_texts, 5);
    }

    private final CardView mboundView0;
    private final LinearLayout mboundView1;
    private final TextView mboundView4;
    // one bit per variable, then 0x2: bindings without variables
    private long mDirtyFlags = -1L;

    public RecyclerItemNewFeatureHighlightHorizontalBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the card, 1 is the background layout, 2 is the image, 3 is the title, 4 is
        // the subtitle and 5 is layout_texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecyclerItemNewFeatureHighlightHorizontalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 2 and the title from slot 3 go to the superclass.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.imageview.setTag(null);
        this.textviewTitle.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full bit 0x2. It is part of the 0x3 content mask and is also the only bit for the
            // background.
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
        // Only id 27 is handled, the same id setItem announces.
        if (27 == variableId) {
            setItem((NewFeature) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(NewFeature item) {
        // Stored before bit 0x1 is set, so the next pass reads this item.
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            // Reset under the lock, so a setItem that runs mid-pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        NewFeature item = mItem;
        String title = null;
        String subTitle = null;
        int resourceId = 0;
        // When item is null, title and subTitle stay null and resourceId stays 0.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            title = item.getTitle();
            subTitle = item.getSubTitle();
            resourceId = item.getResourceId();
        }
        // Runs even for a null item, so a reused card gets id 0 and null texts instead of keeping
        // the previous feature's content.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewStyler.setImageResource(imageview, resourceId);
            TextViewBindingAdapter.setText(textviewTitle, title);
            TextViewBindingAdapter.setText(mboundView4, subTitle);
        }
        // The background is fixed, so it is applied on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both colors are read from resources through the layout's context. The fill uses the
            // highlight color, and the border color is shared with the plain card.
            ViewStyler.setRoundedBackground(mboundView1, getColorFromResource(mboundView1, R.color.background_new_feature_highlight), 20f, getColorFromResource(mboundView1, R.color.border_new_feature_item), 1f);
        }
    }
}
