/*
 * Data binding for a layout with a root ConstraintLayout, a close button, a title and a recycler
 * view. The public constructor maps views by id into a four-slot array and passes the child views
 * to the base binding. The private constructor then tags the root and requests a rebind. With no
 * variables, the only binding work is giving the root a rounded background in a resource colour
 * whenever the single dirty bit is set.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import solmenia.ai.chatbot.chatgpt.R;

public class WhatsNewBinding extends BaseBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and invalidateAll later narrows it to bit 1.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.textview_title, 2);
        sViewsWithIds.put(R.id.recycler_view_whats_new, 3);
    }

    public WhatsNewBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root plus three views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WhatsNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are changed only under the instance lock, so the read-and-clear in
        // executeBindings sees a consistent value.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, and the views are updated outside
            // it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            ConstraintLayout rootLayout = mboundView0;
            ConstraintLayout colorSource = rootLayout;
            // The background colour is read from the root view's resources, with a radius of 20.
            ViewStyler.applyRoundedBackground(rootLayout, ViewDataBinding.getColorFromResource(colorSource, R.color.background_bottom_sheet), 20.0f, 0, 0.0f);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted, but nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int index, Object ref, int fieldId) {
        // The binding observes no fields, so no change ever asks for a rebind.
        return false;
    }
}
