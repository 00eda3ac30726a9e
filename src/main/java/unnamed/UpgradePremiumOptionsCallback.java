package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumOptionsActivity;

/**
 * Billing state observers of the options paywall: 0 watches loadingState and redraws the prices
 * from the cached product details whatever the value; 1 watches premiumState and closes with
 * RESULT_OK once the user is premium.
 */
public final class UpgradePremiumOptionsCallback implements Function1<Object, Unit> {
    public final UpgradePremiumOptionsActivity activity;
    public final int kind;

    public UpgradePremiumOptionsCallback(UpgradePremiumOptionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 0) {
            this.activity.applyProductDetails(this.activity.billingClientLifecycle.pendingDetails);
        } else if (Boolean.TRUE.equals(value)) {
            this.activity.finishWithResult();
        }
        return Unit.INSTANCE;
    }
}
