/*
 * Dispatches a value through a TaskQueue once the queue's pending counter allows it, with type
 * choosing between only reading the counter and decrementing it first.
 */
package unnamed;

public final class DelayedNotifier implements Runnable {
    public final int type;
    public final TaskQueue queue;
    public final Object value;

    public DelayedNotifier(TaskQueue queue, Object value, int type) {
        this.type = type;
        this.queue = queue;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.value;
        TaskQueue taskQueue = this.queue;
        // Type 0 only reads pending and dispatches when it is already zero. Any other type takes
        // one off pending and dispatches only when that brings it to zero. For example, pending 2
        // becomes 1 and nothing is sent, while pending 1 becomes 0 and obj is dispatched.
        switch (i) {
            case 0:
                if (taskQueue.pending == 0) {
                    taskQueue.dispatch(obj);
                    return;
                }
                return;
            default:
                int remaining = taskQueue.pending - 1;
                taskQueue.pending = remaining;
                if (remaining == 0) {
                    taskQueue.dispatch(obj);
                    return;
                }
                return;
        }
    }
}
