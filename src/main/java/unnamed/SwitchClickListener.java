package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;

import solmenia.ai.chatbot.chatgpt.R;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;

/**
 * Buttons of the intro switch paywall: 0 close (goes on to the main screen), 1 continue, which
 * buys the plan the trial toggle selected (see productFor).
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final UpgradePremiumIntroSwitchActivity activity;
    public final int kind;

    public SwitchClickListener(UpgradePremiumIntroSwitchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.openMainActivity();
            return;
        }
        SubscriptionViewModel viewModel = this.activity.getViewModel();
        launchBilling(this.activity, this.activity.billingClientLifecycle, productFor(viewModel), "_intro");
    }

    /**
     * Plan 0 (trial on) is the remote trial id, 1 (trial off) the plain weekly plan whose price
     * the screen shows then, any other the yearly plan. Ids missing from
     * BillingManager.subscriptionSkus fall back to the fixed trial id.
     */
    public static String productFor(SubscriptionViewModel viewModel) {
        Integer plan = (Integer) viewModel.selectedPlan.getValue();
        String productId;
        if (plan != null && plan.intValue() == 0) {
            productId = viewModel.weeklyProductId;
        } else if (plan != null && plan.intValue() == 1) {
            productId = "sub.weekly1";
        } else {
            productId = "sub.yearly";
        }
        return BillingManager.subscriptionSkus.contains(productId) ? productId : "sub.weekly.trial";
    }

    /**
     * Buys only products present in the cached details; a missing id logs an event and shows the
     * connectivity toast, and no billing flow starts.
     */
    public static void launchBilling(Activity activity, BillingManager billingManager, String productId, String eventSuffix) {
        ProductDetails productDetails = (ProductDetails) billingManager.pendingDetails.get(productId);
        if (productDetails != null) {
            billingManager.launchPurchaseFlow(activity, productDetails);
            logEvent("zz_launch_billing_called" + eventSuffix);
        } else {
            logEvent("zz_billing_details_error" + eventSuffix);
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.please_check_internet), Toast.LENGTH_SHORT).show();
        }
    }

    // Event names are cut to Firebase's 40-character limit.
    private static void logEvent(String name) {
        String eventName = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }
}
