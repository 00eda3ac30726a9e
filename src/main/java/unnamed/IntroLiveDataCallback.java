package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import solmenia.app.chatgpt.ui.activities.UpgradePremiumIntroActivity;

/**
 * Billing state observers of the intro paywall: 0 watches premiumState and goes on to the main
 * screen once the user is premium; 1 watches loadingState and redraws the prices from the cached
 * product details whatever the value.
 */
public final class IntroLiveDataCallback implements Function1<Object, Unit> {
    public final UpgradePremiumIntroActivity activity;
    public final int kind;

    public IntroLiveDataCallback(UpgradePremiumIntroActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        if (this.kind == 0) {
            if (Boolean.TRUE.equals(value)) {
                this.activity.openMainActivity();
            }
        } else {
            this.activity.applyProductDetails(this.activity.billingClientLifecycle.pendingDetails);
        }
        return Unit.INSTANCE;
    }
}
