package unnamed;

import android.os.Bundle;
import android.view.View;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;

/**
 * Buttons of the intro paywall: 0 close (goes on to the main screen), 1 the trial, 2 the yearly
 * (or weekly) plan, 3 the one-time purchase. Ids not listed in BillingManager.subscriptionSkus
 * fall back to the fixed trial and yearly products, as on the full upgrade screen.
 */
public final class IntroClickListener implements View.OnClickListener {
    public final UpgradePremiumIntroActivity activity;
    public final int kind;

    public IntroClickListener(UpgradePremiumIntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.openMainActivity();
                return;
            case 1: {
                String productId = this.activity.weeklyProductId;
                logEvent(this.activity.isWeekly ? "zz_tap_start_weekly_trial_intro" : "zz_tap_start_yearly_trial_intro");
                this.activity.purchaseProduct(BillingManager.subscriptionSkus.contains(productId) ? productId : "sub.weekly.trial");
                return;
            }
            case 2: {
                String productId = this.activity.yearlyProductId;
                logEvent(this.activity.isYearly ? "zz_tap_upgrade_yearly_intro" : "zz_tap_upgrade_weekly_intro");
                this.activity.purchaseProduct(BillingManager.subscriptionSkus.contains(productId) ? productId : "sub.yearly");
                return;
            }
            default:
                logEvent("zz_tap_upgrade_onetime_intro");
                this.activity.purchaseProduct("onetime");
                return;
        }
    }

    // Event names are cut to Firebase's 40-character limit.
    private static void logEvent(String name) {
        String eventName = name.substring(0, Math.min(40, name.length()));
        AnalyticsProvider.getInstance().firebaseAnalytics.delegate.logEvent(new Bundle(), null, eventName, false);
    }
}
