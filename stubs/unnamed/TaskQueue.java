// Stand-in for a library's serial task queue (named only as TaskQueue): runs enqueued tasks one at a time, in order.
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskQueue implements Executor {
    private final ArrayDeque<Runnable> pending = new ArrayDeque<>();
    private final Executor executor;
    private boolean running;
    /** Batches held when the queue stands for a mutation queue. */
    public final List<Object> batches = new ArrayList<>();

    public TaskQueue() {
        this(Runnable::run);
    }

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void enqueue(Runnable task) {
        synchronized (pending) {
            pending.add(task);
            if (running) {
                return;
            }
            running = true;
        }
        executor.execute(this::drain);
    }

    private void drain() {
        while (true) {
            Runnable next;
            synchronized (pending) {
                next = pending.poll();
                if (next == null) {
                    running = false;
                    return;
                }
            }
            next.run();
        }
    }

    @Override
    public void execute(Runnable task) {
        enqueue(task);
    }

    public List<Object> getAllBatches() {
        return new ArrayList<>(batches);
    }
}
