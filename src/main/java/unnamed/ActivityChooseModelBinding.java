/*
 * Connects the views of activity_choose_model.xml to fields of the ChooseModelBinding base and
 * keeps the ChooseModelViewModel set on it. The static table maps each view id to a slot in the
 * array that mapBindings fills, with slot 0 being the root; the constructor hands slots 1–3 to the
 * base. setViewModel marks the binding dirty and asks for a rebind, and executeBindings only
 * clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_choose_model.xml: wires its views by id; its variables are held for the screen code, no view is bound by expression. */
public class ActivityChooseModelBinding extends ChooseModelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. mapBindings is sized 4 to hold these
     * three slots plus the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_choose, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.recycler_view_models, 3);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseModelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityChooseModelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (ImageButton) bindings[2]
                , (RecyclerView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a full rebind, and requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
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
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted. Any
        // other id returns false, so the caller knows this layout lacks that variable.
        if (37 == variableId) {
            setViewModel((ChooseModelViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ChooseModelViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // the variables are held for the screen's code; no view is bound by expression here
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
