// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (named only as Scheduled): a slot of an
// ObjectPool (AbstractSharedFlow). tryEnqueue takes the slot for the pool (false when it is taken);
// takeContinuations frees it and returns the waiters the pool must resume.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class Scheduled {
    public abstract boolean tryEnqueue(ObjectPool objectPool);

    public abstract Continuation[] takeContinuations(ObjectPool objectPool);
}
