/*
 * Slot that holds at most one index taken from its owner. tryEnqueue claims the owner's next index
 * and lowers the owner's minimum if needed. takeContinuations frees the slot and returns the
 * continuations that the owner releases for that index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SchedulerSlot extends Scheduled {
    public CancellableContinuation pendingBatch;
    /**
     * -1 means the slot is free; any value of zero or more is the index it currently holds, which
     * makes tryEnqueue fail.
     */
    public long scheduledTime = -1L;

    @Override
    public final boolean tryEnqueue(ObjectPool objectPool) {
        SlotOwner owner = (SlotOwner) objectPool;
        if (this.scheduledTime >= 0) {
            return false;
        }
        long j = owner.nextIndex;
        if (j < owner.minIndex) {
            owner.minIndex = j;
        }
        this.scheduledTime = j;
        return true;
    }

    @Override
    public final Continuation[] takeContinuations(ObjectPool objectPool) {
        SlotOwner owner = (SlotOwner) objectPool;
        long j = this.scheduledTime;
        this.scheduledTime = -1L;
        this.pendingBatch = null;
        return owner.releaseIndex(j);
    }
}
