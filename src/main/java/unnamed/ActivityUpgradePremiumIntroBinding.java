/*
 * Connects the fifteen views of activity_upgrade_premium_intro.xml to the
 * UpgradePremiumIntroBinding base: the close, trial, yearly and one-time buttons, their price
 * texts, the layout groups and a padding view. The root itself is passed on as layoutContent
 * instead of being held here. No variables or observed fields exist, so executeBindings only
 * clears the dirty flags. All text, such as the prices, must be set by the screen through the
 * base's fields.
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

/** Binding of activity_upgrade_premium_intro.xml: wires its views by id; the layout binds no variables. */
public class ActivityUpgradePremiumIntroBinding extends UpgradePremiumIntroBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps fourteen view ids to slots 1–14. Slot 0 is the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_onetime, 2);
        sViewsWithIds.put(R.id.btn_trial, 3);
        sViewsWithIds.put(R.id.btn_yearly, 4);
        sViewsWithIds.put(R.id.layout_buttons, 5);
        sViewsWithIds.put(R.id.layout_close, 6);
        sViewsWithIds.put(R.id.layout_reasons, 7);
        sViewsWithIds.put(R.id.layout_subscribe, 8);
        sViewsWithIds.put(R.id.textview_price_onetime, 9);
        sViewsWithIds.put(R.id.textview_price_trial, 10);
        sViewsWithIds.put(R.id.textview_price_yearly, 11);
        sViewsWithIds.put(R.id.textview_subscription_info, 12);
        sViewsWithIds.put(R.id.textview_yearly, 13);
        sViewsWithIds.put(R.id.view_padding, 14);
    }
    private long mDirtyFlags = -1L;

    public ActivityUpgradePremiumIntroBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 15 must equal the highest slot plus one, or the index reads in the
        // constructor go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradePremiumIntroBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[4]
                , (LinearLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (View) bindings[14]);
        // layoutContent is slot 0, the root, so clearing its tag here does for the root what the
        // other bindings do through a separate root field.
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Accepts any id without storing anything, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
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
