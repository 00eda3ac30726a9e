/*
 * Builds the purchase binding by locating its views in the inflated tree and handing them to the
 * parent constructor. The layout binds no expressions, so the dirty flags only record whether a
 * refresh is pending, and executeBindings just clears them. The id table gives each view a slot in
 * the bindings array. The constructor's casts then read those slots in the order in which the
 * parent constructor declares its parameters.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class PurchaseOptionsBindingImpl extends PurchaseOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 22 are filled from this table, so together with the root mapBindings needs 23
        // slots.
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_content, 1);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_close, 2);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_close, 3);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_reasons, 4);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.view_padding, 5);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_buttons, 6);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_subscribe, 7);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_trial, 8);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_trial, 9);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.image_radio_trial, 10);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_price_trial, 11);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_monthly, 12);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_monthly, 13);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.image_radio_monthly, 14);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_price_monthly, 15);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_lifetime, 16);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_lifetime, 17);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.image_radio_lifetime, 18);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_price_lifetime, 19);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_continue, 20);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_continue, 21);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_subscription_info, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PurchaseOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 23 must cover slot 22, the highest in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PurchaseOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_close is registered as slot 3 and becomes btnClose, the first view
        // argument; btn_continue is slot 21 and comes second as btnContinue.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared, since every other view was found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full refresh, as there are no variables to track.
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
        // Returns true for every id and stores nothing, because the parent declares no bindable
        // values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the zero passed as the local field count means no observables are
        // registered.
        return false;
    }

    /**
     * Only clears the flags, so hasPendingBindings reports false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
