/*
 * Data binding for a subscription paywall layout. The public constructor lets
 * ViewDataBinding.mapBindings fill a 15-slot array, using VIEWS_WITH_IDS to send each view id to
 * its slot. The private constructor casts the slots to the view types the UpgradePremiumBinding
 * constructor takes, in that constructor's order. No variables or observable fields are bound, so
 * a pass of executeBindings only clears the dirty flags.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import solmenia.ai.chatbot.chatgpt.R;

public class SubscriptionPaywallBinding extends UpgradePremiumBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 14 are filled by id. Slot 0 is the root, which the private constructor passes as
     * the layoutContent LinearLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.layout_close, 1);
        VIEWS_WITH_IDS.put(R.id.btn_close, 2);
        VIEWS_WITH_IDS.put(R.id.layout_reasons, 3);
        VIEWS_WITH_IDS.put(R.id.view_padding, 4);
        VIEWS_WITH_IDS.put(R.id.layout_buttons, 5);
        VIEWS_WITH_IDS.put(R.id.layout_subscribe, 6);
        VIEWS_WITH_IDS.put(R.id.textview_price_trial, 7);
        VIEWS_WITH_IDS.put(R.id.btn_trial, 8);
        VIEWS_WITH_IDS.put(R.id.btn_yearly, 9);
        VIEWS_WITH_IDS.put(R.id.textview_yearly, 10);
        VIEWS_WITH_IDS.put(R.id.textview_price_yearly, 11);
        VIEWS_WITH_IDS.put(R.id.btn_onetime, 12);
        VIEWS_WITH_IDS.put(R.id.textview_price_onetime, 13);
        VIEWS_WITH_IDS.put(R.id.textview_subscription_info, 14);
    }
    /**
     * Starts at -1, so bindings count as pending until the first executeBindings. The
     * constructor's call to invalidateAll then sets the flags to 1.
     */
    private long mDirtyFlags = -1L;

    public SubscriptionPaywallBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private SubscriptionPaywallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (AppCompatButton) bindings[12]
            , (AppCompatButton) bindings[8]
            , (AppCompatButton) bindings[9]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (View) bindings[4]
            );
        // Clears the tag on the layout root, and setRootTag then tags the root view so the binding
        // can be found from it.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
