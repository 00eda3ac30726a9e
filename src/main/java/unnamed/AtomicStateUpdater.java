/*
 * Implements the updater operations on future state with plain field writes and locks. The link
 * writes on a Waiter are unsynchronized stores. Each compare-and-set on the future's waiters,
 * listeners or value locks the future itself, so it is atomic only against other code that holds
 * the same monitor.
 */
package unnamed;

public final class AtomicStateUpdater extends AtomicUpdaterBase {
    @Override
    public final void putThread(Waiter waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public final void putNext(Waiter waiter, Waiter newValue) {
        waiter.next = newValue;
    }

    @Override
    public final boolean casWaiters(AbstractFutureState future, Waiter expect, Waiter update) {
        // The match is by reference, so an equal but distinct object counts as a mismatch and the
        // call returns false without writing.
        synchronized (future) {
            if (future.waiters != expect) {
                return false;
            } else {
                future.waiters = update;
                return true;
            }
        }
    }

    @Override
    public final boolean casListeners(AbstractFutureState future, Node expect, Node update) {
        synchronized (future) {
            if (future.listeners != expect) {
                return false;
            } else {
                future.listeners = update;
                return true;
            }
        }
    }

    @Override
    public final boolean casValue(AbstractFutureState future, Object expect, Object update) {
        synchronized (future) {
            if (future.value != expect) {
                return false;
            } else {
                future.value = update;
                return true;
            }
        }
    }
}
