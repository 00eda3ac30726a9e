/*
 * Abstract atomic accessors for a future's listener list, waiter stack and value. They read the
 * heads, link waiter nodes and record their threads, and compare-and-set each field, reporting
 * success as a boolean, so subclasses choose how the atomic access is done.
 */
package unnamed;

public abstract class FutureStateUpdater {

    public abstract PendingTask readListeners(TrackedFuture future);

    public abstract WaitNode readWaiters(TrackedFuture future);

    public abstract void writeNext(WaitNode waiter, WaitNode next);

    public abstract void writeThread(WaitNode waiter, Thread thread);

    public abstract boolean compareAndSetListeners(TrackedFuture future, PendingTask expected, PendingTask updated);

    public abstract boolean compareAndSetValue(BaseFuture future, Object expected, Object updated);

    public abstract boolean compareAndSetWaiters(BaseFuture future, WaitNode expected, WaitNode updated);
}
