/*
 * Binds a NewFeature item's image resource, title and subtitle onto a card view, and gives the
 * inner container a rounded background. Changes are recorded as bits in mDirtyFlags under the
 * instance lock: bit 1 when setItem runs and bit 2 when invalidateAll runs. executeBindings takes
 * and clears those bits in one step before it touches any view. The constructor ends with
 * invalidateAll, so the first pass applies every binding, while a later setItem redoes only the
 * item views.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import text.TextBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solmenia.app.chatgpt.model.NewFeature;

public final class NewFeatureItemBindingImpl2 extends NewFeatureItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, but the constructor overwrites it with 2 through invalidateAll
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView4;

    public NewFeatureItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // The layout holds five bound views, so mapBindings fills a five-slot array indexed the
        // way the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so nothing is observed and no change
        // ever marks this binding dirty here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted and routed to setItem; any other id is reported as not
        // handled.
        if (18 != variableId) {
            return false;
        }
        setItem((NewFeature) variable);
        return true;
    }

    private NewFeatureItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image view exposed by the parent class, and each setTag(null) below clears
        // a tag that mapBindings read.
        super(bindingComponent, root, 0, (ImageView) bindings[3]);
        this.imageview.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(NewFeature Item) {
        this.mItem = Item;
        synchronized (this) {
            // OR-ing keeps a pending bit 2 from invalidateAll, so a setItem before the first pass
            // still gets the full rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long latestDirtyFlag;
        int ItemResourceId;
        String ItemSubTitle;
        String ItemTitle;
        synchronized (this) {
            latestDirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewFeature Item = this.mItem;
        // Mask 3 is true for either bit, so the item is read on both paths; with a null item the
        // views get null texts and resource 0.
        if ((latestDirtyFlag & 3) == 0 || Item == null) {
            ItemTitle = null;
            ItemSubTitle = null;
            ItemResourceId = 0;
        } else {
            String ItemTitle2 = Item.getTitle();
            ItemResourceId = Item.getResourceId();
            ItemSubTitle = Item.getSubTitle();
            ItemTitle = ItemTitle2;
        }
        if ((latestDirtyFlag & 3) != 0) {
            ViewBindingAdapters.setImageResource(this.imageview, ItemResourceId);
            TextBindingAdapter.setText(this.mboundView2, ItemTitle);
            TextBindingAdapter.setText(this.mboundView4, ItemSubTitle);
        }
        // Bit 2 comes only from invalidateAll, so the background is applied then and not on data
        // changes: a setItem alone gives flags 1 and skips it.
        if ((latestDirtyFlag & 2) != 0) {
            ConstraintLayout constraintLayout = this.mboundView1;
            ViewBindingAdapters.setRoundedBackground(constraintLayout, ViewDataBinding.getColorFromResource(constraintLayout, 2131034168), 20.0f, ViewDataBinding.getColorFromResource(this.mboundView1, 2131034189), 1.0f);
        }
    }
}
