/*
 * Holds the views of the premium offer layout as final fields and offers static factories that
 * inflate or bind that layout. The constructor passes the root and the observable-field count to
 * ViewDataBinding, then stores each view. The inflate overloads and bind resolve the concrete
 * binding through ViewDataBinding using R.layout.activity_upgrade_premium.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_upgrade_premium.xml: the premium offer: reasons, trial / yearly / one-time buttons with their prices. */
public abstract class UpgradePremiumBinding extends ViewDataBinding {

    /**
     * Fields are assigned once in the constructor; the views are not looked up again later.
     */
    public final ImageButton btnClose;
    public final AppCompatButton btnOnetime;
    public final AppCompatButton btnTrial;
    public final AppCompatButton btnYearly;
    public final LinearLayout layoutButtons;
    public final RelativeLayout layoutClose;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutReasons;
    public final LinearLayout layoutSubscribe;
    public final TextView textviewPriceOnetime;
    public final TextView textviewPriceTrial;
    public final TextView textviewPriceYearly;
    public final TextView textviewSubscriptionInfo;
    public final TextView textviewYearly;
    public final View viewPadding;

    /**
     * View arguments arrive in the same order as the fields, and each one is stored unchanged.
     */
    protected UpgradePremiumBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnClose,
            AppCompatButton btnOnetime,
            AppCompatButton btnTrial,
            AppCompatButton btnYearly,
            LinearLayout layoutButtons,
            RelativeLayout layoutClose,
            LinearLayout layoutContent,
            LinearLayout layoutReasons,
            LinearLayout layoutSubscribe,
            TextView textviewPriceOnetime,
            TextView textviewPriceTrial,
            TextView textviewPriceYearly,
            TextView textviewSubscriptionInfo,
            TextView textviewYearly,
            View viewPadding) {
        // super must run before the field stores; it receives the root view and localFieldCount,
        // which sizes the observable fields that ViewDataBinding tracks.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnOnetime = btnOnetime;
        this.btnTrial = btnTrial;
        this.btnYearly = btnYearly;
        this.layoutButtons = layoutButtons;
        this.layoutClose = layoutClose;
        this.layoutContent = layoutContent;
        this.layoutReasons = layoutReasons;
        this.layoutSubscribe = layoutSubscribe;
        this.textviewPriceOnetime = textviewPriceOnetime;
        this.textviewPriceTrial = textviewPriceTrial;
        this.textviewPriceYearly = textviewPriceYearly;
        this.textviewSubscriptionInfo = textviewSubscriptionInfo;
        this.textviewYearly = textviewYearly;
        this.viewPadding = viewPadding;
    }

    /**
     * Same as calling the three-argument inflate with no parent and attachToRoot false, so the
     * caller must attach the returned root itself.
     */
    public static UpgradePremiumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradePremiumBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The null binding component makes data binding use its default component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_premium, root, attachToRoot, null);
    }

    public static UpgradePremiumBinding bind(View view) {
        // The view must already be the root of activity_upgrade_premium; the layout id tells
        // ViewDataBinding which binding to create.
        return ViewDataBinding.bind(null, view, R.layout.activity_upgrade_premium);
    }
}
