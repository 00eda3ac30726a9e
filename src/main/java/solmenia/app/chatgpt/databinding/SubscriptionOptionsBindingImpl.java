/*
 * Builds the subscription binding by finding its views and passing them to the parent constructor
 * in parameter order. The root is found by tag and every other view through the id table. No
 * expressions are bound, so the dirty flag only records that a refresh was requested, and
 * executeBindings clears it.
 */
package solmenia.app.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public final class SubscriptionOptionsBindingImpl extends SubscriptionOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 come from this table; layout_content has no entry because the root takes
        // slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_close, 1);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_close, 2);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_reasons, 3);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.view_padding, 4);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_buttons, 5);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.layout_subscribe, 6);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_price_trial, 7);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_trial, 8);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_monthly, 9);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_monthly, 10);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_price_monthly, 11);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.btn_onetime, 12);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_price_onetime, 13);
        sViewsWithIds.put(solmenia.app.chatgpt.R.id.textview_subscription_info, 14);
    }

    public SubscriptionOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SubscriptionOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btn_monthly sits at slot 9 and becomes the second view argument, btnMonthly;
        // btn_trial at slot 8 is the fourth, btnTrial.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[4]
            );
        // layoutContent is the root view, so it takes the place of a separate root field, and its
        // tag is cleared after lookup.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables.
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
        // Returns true for any id without storing it, because the parent has no bindable values.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply; clearing the flags makes hasPendingBindings return false until
     * invalidateAll runs again.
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
