/*
 * Fills a feature row from one NewFeature: the resource id goes to the ImageView, the title to
 * textviewTitle and the subtitle to a second TextView, and the inner ConstraintLayout gets a fixed
 * rounded background. setItem sets dirty bit 0x1 and invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings takes and clears the bits under the object's lock, then runs the
 * item-driven adapters when either bit is set and the background only for 0x2. The starting value
 * of -1 keeps a binding pending until the first pass runs.
 */
package solmenia.app.chatgpt.databinding;

import app.util.ViewBindingAdapters;

import adapters.TextBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NewFeatureItemBindingImpl extends NewFeatureItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor an id lookup table is used, so all five captured views come
        // from their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    public NewFeatureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings returns a five-slot array: 0 is the card, 1 the constraint layout, 2 the
        // title TextView, 3 the subtitle TextView and 4 the ImageView, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewFeatureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on every captured view, including the two public ones set by super,
        // before setRootTag links the binding to the root and invalidateAll queues the first full
        // pass.
        this.imageview.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it, which discards a pending 0x1; that is harmless
                // because the 0x3 mask in executeBindings matches 0x2 and re-reads the item.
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
        // Variable id 18 is the only one routed to setItem; a non-NewFeature value makes the cast
        // throw, and any other id returns false with nothing changed.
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
        // The OR happens under the same lock executeBindings uses to clear flags, so an item
        // change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the count of 0 given to super: no observable fields exist, so
        // this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together so no flag set by another thread falls between
        // reading and clearing.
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
        // item.getSubTitle()
        java.lang.String itemSubTitle = null;



        // Example: with flags 0x3 (setItem made before the first pass) all three reads run. A null
        // item keeps the defaults, so the image adapter gets 0 and both text adapters get null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getResourceId()
                    itemResourceId = item.getResourceId();
                    // read item.getSubTitle()
                    itemSubTitle = item.getSubTitle();
                }
        }
        // The two text views take different getters: mboundView3 shows the subtitle and
        // textviewTitle the title, so swapping the slots in the constructor would swap the
        // displayed strings.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setImageResource(this.imageview, itemResourceId);
            TextBindingAdapter.setText(this.mboundView3, itemSubTitle);
            TextBindingAdapter.setText(this.textviewTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Needs no variable, so it runs only on a full refresh: a fill colour resource, corner
            // radius 20, a stroke colour resource and stroke width 1.
            ViewBindingAdapters.setRoundedBackground(this.mboundView1, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, 2131034169), 20f, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, 2131034189), 1f);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
