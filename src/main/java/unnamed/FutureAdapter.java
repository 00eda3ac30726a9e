/*
 * Exposes a PendingResult as a ListenableFuture by forwarding each call to it. The constructor
 * first creates the result, then passes the producer's attach a CallbackHandler bound to this
 * adapter. Every method except isCancelled simply delegates.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter implements ListenableFuture {
    public final PendingResult future;

    public FutureAdapter(FutureProducer futureProducer) {
        PendingResult pendingResult = new PendingResult();
        this.future = pendingResult;
        futureProducer.attach(new CallbackHandler(this, 1));
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.future.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.future.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reports cancellation by checking whether the stored value is a Failure2 instance, rather
        // than by calling a method on the future.
        return this.future.value instanceof Failure2;
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.get(j, timeUnit);
    }
}
