package unnamed;

import android.view.View;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;

/**
 * Buttons of the switch paywall: 0 close (RESULT_OK, as the other upgrade screens), 1 continue,
 * which buys the plan the trial toggle selected (same rule as SwitchClickListener).
 */
public final class UpgradeSwitchClickListener implements View.OnClickListener {
    public final UpgradePremiumSwitchActivity activity;
    public final int kind;

    public UpgradeSwitchClickListener(UpgradePremiumSwitchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // -1 is Activity.RESULT_OK.
            this.activity.setResult(-1);
            this.activity.finish();
            return;
        }
        String productId = SwitchClickListener.productFor(this.activity.getViewModel());
        SwitchClickListener.launchBilling(this.activity, this.activity.billingClientLifecycle, productId, "");
    }
}
