/*
 * Wraps one call to queryPurchases as a coroutine body: create makes a fresh instance for each
 * start, invoke builds one and runs it, and invokeSuspend is a two-state machine keyed by label
 * that starts the query once and finishes when it is resumed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * BillingManager.restorePurchases: runs the suspending queryPurchases (PurchaseQueryCoroutine.kt)
 * for in-app products and subscriptions; isSynced true makes processPurchases toast the outcome.
 */
public final class PurchaseQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingManager manager;
    public final boolean isSynced;
    /**
     * 0 before the first run and 1 once the query has started; any other value means the coroutine
     * was resumed out of order.
     */
    public int label;

    public PurchaseQueryCoroutine(BillingManager manager, boolean isSynced, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.isSynced = isSynced;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PurchaseQueryCoroutine(manager, isSynced, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PurchaseQueryCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves on before the call so that a resume after suspension lands in case 1
                // instead of starting the query a second time.
                label = 1;
                if (PurchaseQueryCoroutineKt.queryPurchases(manager, isSynced, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached on resume after suspension: a failed query rethrows here, otherwise the
                // body ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
