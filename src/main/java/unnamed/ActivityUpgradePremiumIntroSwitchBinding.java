/*
 * Connects the views of activity_upgrade_premium_intro_switch.xml to the
 * UpgradePremiumIntroSwitchBinding base and keeps textviewPrice showing the
 * SubscriptionViewModel's mainPriceText. setViewModel records the model and requests a rebind.
 * executeBindings then registers mainPriceText in observer slot 0 and copies its current value
 * into the text. A later change of that LiveData arrives at onFieldChange, which sets the dirty
 * flag so that the text is refreshed on the next pass.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_upgrade_premium_intro_switch.xml: wires its views by id; the price line shows the view model's mainPriceText. */
public class ActivityUpgradePremiumIntroSwitchBinding extends UpgradePremiumIntroSwitchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.layout_buttons, 3);
        sViewsWithIds.put(R.id.layout_close, 4);
        sViewsWithIds.put(R.id.layout_reasons, 5);
        sViewsWithIds.put(R.id.textview_title, 6);
        sViewsWithIds.put(R.id.toggle_trial, 7);
        sViewsWithIds.put(R.id.view_padding, 8);
        // textview_price gets slot 9 but is kept in this class rather than handed to the base.
        sViewsWithIds.put(R.id.textview_price, 9);
    }
    // The plan's price line, bound to the view model's mainPriceText.
    private final TextView textviewPrice;
    private long mDirtyFlags = -1L;

    public ActivityUpgradePremiumIntroSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 and the nine id-mapped views at 1–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradePremiumIntroSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is reserved for mainPriceText.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (AppCompatButton) bindings[2]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (SwitchCompat) bindings[7]
                , (View) bindings[8]);
        this.textviewPrice = (TextView) bindings[9];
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
        // Only the id that setViewModel also announces through notifyPropertyChanged is accepted.
        // The cast throws if the object is not a SubscriptionViewModel.
        if (37 == variableId) {
            setViewModel((SubscriptionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observer slot 0, which holds mainPriceText, with field id 0 is handled; anything
        // else reports no change.
        if (localFieldId != 0 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true lets the base class schedule executeBindings.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        SubscriptionViewModel viewModel = this.mViewModel;
        LiveData price = viewModel != null ? viewModel.mainPriceText : null;
        // Re-registering on each pass follows a replaced view model, and with a null model the
        // slot's observer is removed.
        updateLiveDataRegistration(0, price);
        // A null model or an unset value sets null, which clears the text. The value is cast to
        // CharSequence, so mainPriceText must hold text.
        this.textviewPrice.setText(price != null ? (CharSequence) price.getValue() : null);
    }
}
