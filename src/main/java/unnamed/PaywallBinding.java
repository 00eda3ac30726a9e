/*
 * Connects the paywall layout's views to the fields of UpgradePremiumOptionsBinding. A static
 * table gives each view id a slot index, and mapBindings fills a 21-slot array from the root's
 * tree. The constructor casts each slot to its view type and passes them to the superclass in its
 * argument order. The layout has no variables, so the dirty flags only track whether a rebind is
 * pending, and executeBindings just clears them.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_upgrade_premium_options.xml: wires its views by id; the layout binds no variables. */
public class PaywallBinding extends UpgradePremiumOptionsBinding {

    /**
     * The layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from the table because the root view itself takes it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.btn_lifetime, 3);
        sViewsWithIds.put(R.id.btn_trial, 4);
        sViewsWithIds.put(R.id.btn_yearly, 5);
        sViewsWithIds.put(R.id.image_radio_lifetime, 6);
        sViewsWithIds.put(R.id.image_radio_trial, 7);
        sViewsWithIds.put(R.id.image_radio_yearly, 8);
        sViewsWithIds.put(R.id.layout_buttons, 9);
        sViewsWithIds.put(R.id.layout_close, 10);
        sViewsWithIds.put(R.id.layout_lifetime, 11);
        sViewsWithIds.put(R.id.layout_reasons, 12);
        sViewsWithIds.put(R.id.layout_subscribe, 13);
        sViewsWithIds.put(R.id.layout_trial, 14);
        sViewsWithIds.put(R.id.layout_yearly, 15);
        sViewsWithIds.put(R.id.textview_price_lifetime, 16);
        sViewsWithIds.put(R.id.textview_price_trial, 17);
        sViewsWithIds.put(R.id.textview_price_yearly, 18);
        sViewsWithIds.put(R.id.textview_subscription_info, 19);
        sViewsWithIds.put(R.id.view_padding, 20);
    }
    /**
     * The flags start with every bit set, so a rebind is pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public PaywallBinding(DataBindingComponent bindingComponent, View root) {
        // 21 slots: the root plus the 20 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private PaywallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must match the superclass constructor's order exactly. Slot 0, the root,
        // goes in as layoutContent, between slots 10 and 11.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (RelativeLayout) bindings[10]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (View) bindings[20]);
        // The tag that data binding placed on the root for mapBindings is cleared, and setRootTag
        // then links the root to this binding.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags here takes this object's lock.
        synchronized (this) {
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
        // It reports every id as handled, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound by expression in this layout
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
