// Stand-in for firestore's AsyncQueue (named only as DelayedQueue): runs tasks after a delay, one at a time.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DelayedQueue {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "DelayedQueue");
        thread.setDaemon(true);
        return thread;
    });

    public ScheduledFuture<?> enqueueAfterDelay(TimerId timerId, long delayMs, Runnable task) {
        return executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
