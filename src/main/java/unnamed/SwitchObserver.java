package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroSwitchActivity;

/**
 * Billing state observers of the intro switch paywall: 0 watches loadingState and hands the cached
 * product details to the view model whatever the value; 1 watches premiumState and goes on to the
 * main screen once the user is premium.
 */
public final class SwitchObserver implements Function1<Object, Unit> {
    public final UpgradePremiumIntroSwitchActivity activity;
    public final int kind;

    public SwitchObserver(UpgradePremiumIntroSwitchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 0) {
            this.activity.getViewModel().updateProductDetails(this.activity.billingClientLifecycle.pendingDetails);
        } else if (Boolean.TRUE.equals(value)) {
            this.activity.openMainActivity();
        }
        return Unit.INSTANCE;
    }
}
