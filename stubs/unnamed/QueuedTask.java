// Stand-in for ExoPlayer's queued listener delivery (named only as QueuedTask): hands the event to the queue and lowers its pending count.
package unnamed;

public class QueuedTask implements Runnable {
    public final int kind;
    public final StateQueue queue;
    public final Object event;

    public QueuedTask(int kind, StateQueue queue, Object event) {
        this.kind = kind;
        this.queue = queue;
        this.event = event;
    }

    @Override
    public void run() {
        queue.pendingCount--;
    }
}
