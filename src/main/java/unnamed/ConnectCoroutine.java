package unnamed;

import com.android.billingclient.api.BillingClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * BillingManager's connection work, run on the IO dispatcher; the kind picks the step:
 * 0 first connection (BillingManager.connect), 1 a retry after the service disconnected
 * (PurchaseTask 0), 2 setup finished OK: load the product details of every listed product and
 * re-read the purchases the user already owns, without toasts.
 */
public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public final int kind;

    public ConnectCoroutine(BillingManager manager, Continuation continuation, int kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectCoroutine(manager, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BillingManager manager = this.manager;
        switch (kind) {
            case 0:
                manager.ensureConnected();
                break;
            case 1:
                // Each retry waits a minute longer (see onBillingServiceDisconnected).
                manager.reconnectAttempt++;
                manager.ensureConnected();
                break;
            default:
                manager.reconnectAttempt = 0;
                BillingManager.queryProductDetails(manager, BillingClient.ProductType.INAPP, BillingManager.inAppSkus);
                BillingManager.queryProductDetails(manager, BillingClient.ProductType.SUBS, BillingManager.subscriptionSkus);
                manager.restorePurchases(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
