/*
 * Gives typed access to the views of the activity_upgrade_premium_options layout: three plan rows,
 * each with its own radio image and price text, plus continue and close buttons and a subscription
 * info text. Unlike the two switch bindings, it declares no view model variable and no
 * setViewModel, so anything shown here is set on these views directly rather than through a bound
 * model. Instances come only from the static inflate or bind methods, which pass this layout id to
 * ViewDataBinding. The generated subclass supplies the views to the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import solmenia.ai.chatbot.chatgpt.R;

/** Binding of activity_upgrade_premium_options.xml: the premium plans as three selectable rows (trial, yearly, lifetime) and a continue button. */
public abstract class UpgradePremiumOptionsBinding extends ViewDataBinding {

    public final ImageButton btnClose;
    public final AppCompatButton btnContinue;
    /**
     * The plan rows are LinearLayouts, not Button widgets, so a click listener for a plan has to
     * be set on the row container itself.
     */
    public final LinearLayout btnLifetime;
    public final LinearLayout btnTrial;
    public final LinearLayout btnYearly;
    /**
     * There is one image per plan, in the same lifetime, trial and yearly order as the row fields,
     * so each row can be paired with its image and its price text.
     */
    public final ImageView imageRadioLifetime;
    public final ImageView imageRadioTrial;
    public final ImageView imageRadioYearly;
    public final LinearLayout layoutButtons;
    public final RelativeLayout layoutClose;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutLifetime;
    public final LinearLayout layoutReasons;
    public final LinearLayout layoutSubscribe;
    public final LinearLayout layoutTrial;
    public final LinearLayout layoutYearly;
    public final TextView textviewPriceLifetime;
    public final TextView textviewPriceTrial;
    public final TextView textviewPriceYearly;
    public final TextView textviewSubscriptionInfo;
    public final View viewPadding;

    /**
     * All 21 views arrive by position, and many share a type: ten LinearLayouts, three ImageViews
     * and four TextViews. Swapping two arguments of the same type compiles without error but
     * silently attaches a field to the wrong view.
     */
    protected UpgradePremiumOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton btnClose,
            AppCompatButton btnContinue,
            LinearLayout btnLifetime,
            LinearLayout btnTrial,
            LinearLayout btnYearly,
            ImageView imageRadioLifetime,
            ImageView imageRadioTrial,
            ImageView imageRadioYearly,
            LinearLayout layoutButtons,
            RelativeLayout layoutClose,
            LinearLayout layoutContent,
            LinearLayout layoutLifetime,
            LinearLayout layoutReasons,
            LinearLayout layoutSubscribe,
            LinearLayout layoutTrial,
            LinearLayout layoutYearly,
            TextView textviewPriceLifetime,
            TextView textviewPriceTrial,
            TextView textviewPriceYearly,
            TextView textviewSubscriptionInfo,
            View viewPadding) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.btnLifetime = btnLifetime;
        this.btnTrial = btnTrial;
        this.btnYearly = btnYearly;
        this.imageRadioLifetime = imageRadioLifetime;
        this.imageRadioTrial = imageRadioTrial;
        this.imageRadioYearly = imageRadioYearly;
        this.layoutButtons = layoutButtons;
        this.layoutClose = layoutClose;
        this.layoutContent = layoutContent;
        this.layoutLifetime = layoutLifetime;
        this.layoutReasons = layoutReasons;
        this.layoutSubscribe = layoutSubscribe;
        this.layoutTrial = layoutTrial;
        this.layoutYearly = layoutYearly;
        this.textviewPriceLifetime = textviewPriceLifetime;
        this.textviewPriceTrial = textviewPriceTrial;
        this.textviewPriceYearly = textviewPriceYearly;
        this.textviewSubscriptionInfo = textviewSubscriptionInfo;
        this.viewPadding = viewPadding;
    }

    public static UpgradePremiumOptionsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is not attached anywhere.
        // Layout params declared on the root in the XML are then not applied from a parent, so the
        // caller must place the root view itself.
        return inflate(inflater, null, false);
    }

    public static UpgradePremiumOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_premium_options, root, attachToRoot, null);
    }

    public static UpgradePremiumOptionsBinding bind(View view) {
        // Like inflate, this passes null as the binding component. The given view must already be
        // the root of an inflated activity_upgrade_premium_options layout.
        return ViewDataBinding.bind(null, view, R.layout.activity_upgrade_premium_options);
    }
}
