package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * BillingManager's product details answer (kind 6, the only kind): every product is kept in
 * pendingDetails under its id and the open paywall is told through a BillingEvent.
 */
public final class CallbackAdapter implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public final int kind;

    public CallbackAdapter(BillingManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Any other code leaves the known details as they are.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList == null) {
            return;
        }
        synchronized (manager.pendingDetails) {
            for (ProductDetails details : productDetailsList) {
                manager.pendingDetails.put(details.getProductId(), details);
            }
        }
        EventBus.getDefault().post(new BillingEvent());
    }
}
