/*
 * Callback for the premium switch screen that branches on kind. Kind 0 passes the billing
 * manager's pending details to the view model's loadDetails. Any other kind takes a Boolean and,
 * when it is true, finishes the screen with result -1, which is RESULT_OK.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import solmenia.app.chatgpt.ui.activities.UpgradePremiumSwitchActivity;

public final class UpgradePremiumSwitchCallback implements Function1 {
    public final int kind;
    public final UpgradePremiumSwitchActivity activity;

    public UpgradePremiumSwitchCallback(UpgradePremiumSwitchActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UpgradePremiumSwitchActivity activity = this.activity;
        // The cast runs for every kind, so kind 0 also needs a Boolean or a null argument.
        Boolean value = (Boolean) o;
        switch (kind) {
            case 0:
                UpgradePremiumViewModel viewModelDelegate = activity.getViewModel();
                BillingManager lifecycle = activity.billingClientLifecycle;
                if (lifecycle == null) {
                    // Fails when the billing manager property was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("billingClientLifecycle");
                    throw null;
                }
                viewModelDelegate.loadDetails(lifecycle.pendingDetails);
                return unit;
            default:
                // Unboxing makes a null argument throw NullPointerException; false leaves the
                // screen open.
                if (value) {
                    activity.setResult(-1);
                    activity.finish();
                }
                return unit;
        }
    }
}
