/*
 * Binds a sheet layout whose four mapped views are a constraint-layout root, a grabber view, a
 * text view and a recycler view, and styles the root and the grabber whenever the whole binding is
 * refreshed. The constructor maps the views, clears tags, then calls invalidateAll, which sets the
 * single dirty bit and asks for a rebind. executeBindings later consumes that bit and applies both
 * background styles. No variable or observed field feeds the bindings, so only invalidateAll
 * produces work.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solmenia.app.chatgpt.R;

public final class ChatSheetWithLabelBinding extends ChatSheetBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag are listed with their slot in the
        // bindings array: the recycler view goes to slot 3 and the other id to slot 2, matching
        // the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231473, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public ChatSheetWithLabelBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the view tree: slot 0 is the root, slot 1 the
        // grabber, and slots 2 and 3 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatSheetWithLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers the mapping relied on, leaving the views'
        // tags free once they are mapped.
        this.rootLayout.setTag(null);
        this.viewGrabber.setTag(null);
        setRootTag(root);
        // Starts with the binding dirty, so the first executeBindings applies the background
        // styles.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so an invalidation arriving during the
            // pass sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both views get a background from the adapter, coloured from a resource, with 20f for
            // the root and 2f for the grabber; the remaining arguments are zero.
            app.util.ViewBindingAdapters.setBackgroundStyle(this.rootLayout, getColorFromResource(this.rootLayout, 2131034142), 20f, 0, 0f);
            app.util.ViewBindingAdapters.setBackgroundStyle(this.viewGrabber, getColorFromResource(this.viewGrabber, 2131034219), 2f, 0, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
