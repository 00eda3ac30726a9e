/*
 * Fills a small card from one NewFeature: the item's resource id goes to the ImageView and its
 * title to a TextView, and the inner ConstraintLayout gets a fixed rounded background. setItem and
 * invalidateAll each mark bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and runs only the adapter calls whose bits were
 * set. Bit 0x1 means the item changed and bit 0x2 means a full refresh, so the first pass after
 * construction draws everything.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import adapters.TextBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewFeatureIconBindingImpl extends NewFeatureIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    public NewFeatureIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root and returns a four-slot array; slots 0 to 3 are cast below to
        // the card, the constraint layout, the title TextView and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewFeatureIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // Each captured view's tag is cleared once it is held in a field, then setRootTag ties the
        // binding to the root before invalidateAll schedules the first full pass.
        this.imageview.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the full-refresh bit, which drops any pending 0x1. This
                // loses nothing, because 0x2 alone satisfies the 0x3 mask in executeBindings and
                // the item is re-read anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 18 is handled. It is routed to setItem, where the cast throws
        // ClassCastException for anything but a NewFeature or null; any other id leaves state
        // untouched and returns false.
        if (18 == variableId) {
            setItem((solmenia.app.chatgpt.model.NewFeature) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable solmenia.app.chatgpt.model.NewFeature Item) {
        this.mItem = Item;
        // ORs the bit under the lock so it cannot be lost while executeBindings is clearing flags;
        // notifyPropertyChanged(18) then tells listeners the item changed.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (super received a count of 0), so no field change ever
        // causes a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setItem that arrives afterwards sets
        // its bit again and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Item
        solmenia.app.chatgpt.model.NewFeature item = mItem;
        // item.getTitle()
        java.lang.String itemTitle = null;
        // item.getResourceId()
        int itemResourceId = 0;



        // Example: after only setItem, the flags are 0x1. Then 0x1 & 0x3 is nonzero, so the image
        // and title update, while 0x1 & 0x2 is 0, so the background is skipped. A null item keeps
        // the defaults, and the adapters receive resource id 0 and a null title.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getResourceId()
                    itemResourceId = item.getResourceId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setImageResource(this.imageview, itemResourceId);
            TextBindingAdapter.setText(this.mboundView2, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full refresh, since it depends on no variable: a fill colour
            // resource, corner radius 20, a stroke colour resource and stroke width 1.
            ViewBindingAdapters.setRoundedBackground(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, 2131034168), 20f, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, 2131034189), 1f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
