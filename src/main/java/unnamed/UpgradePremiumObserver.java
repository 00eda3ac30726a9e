package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumActivity;

/**
 * Billing state observers of the upgrade screen: 0 watches loadingState and redraws the prices
 * from the cached product details whatever the value; 1 watches premiumState and closes with
 * RESULT_OK once the user is premium.
 */
public final class UpgradePremiumObserver implements Function1<Object, Unit> {
    public final UpgradePremiumActivity activity;
    public final int kind;

    public UpgradePremiumObserver(UpgradePremiumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 0) {
            this.activity.updatePrices(this.activity.billingClientLifecycle.pendingDetails);
        } else if (Boolean.TRUE.equals(value)) {
            // -1 is Activity.RESULT_OK.
            this.activity.setResult(-1);
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
