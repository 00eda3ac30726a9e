package unnamed;

import android.app.Application;

import java.util.LinkedHashMap;

/**
 * View model of the switch paywall (UpgradePremiumSwitchActivity). Its prices, trial toggle
 * (isLoading) and plan selection work as on the intro switch paywall, so it extends
 * SubscriptionViewModel; the screen and its loading observer pass product details under their
 * own names.
 */
public final class UpgradePremiumViewModel extends SubscriptionViewModel {
    public UpgradePremiumViewModel(Application app) {
        super(app);
    }

    public final void applyProductDetails(LinkedHashMap productDetailsMap) {
        updateProductDetails(productDetailsMap);
    }

    public final void loadDetails(LinkedHashMap productDetailsMap) {
        updateProductDetails(productDetailsMap);
    }
}
