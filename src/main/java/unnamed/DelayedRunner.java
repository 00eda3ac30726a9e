package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Schedules a single delayed task; scheduling a new one cancels the pending one first.
 */
public final class DelayedRunner {
    public final AdRequestConfig listener;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;

    /**
     * Set to -1 on construction and on every schedule call.
     */
    public volatile long scheduledDelay;

    // A reference to the scheduled runnable which will be canceled if rescheduled.
    public volatile ScheduledFuture scheduledFuture;

    public DelayedRunner(AdRequestConfig listener, Executor executor,
                         ScheduledExecutorService scheduler) {
        this.listener = listener;
        this.executor = executor;
        this.scheduler = scheduler;

        scheduledDelay = -1;
    }

    /**
     * Cancels the pending scheduled task if it has not finished yet.
     */
    public void cancelPending() {
        if (scheduledFuture != null && !scheduledFuture.isDone()) {
            // Passing false lets a task that has already started finish instead of interrupting
            // it.
            scheduledFuture.cancel(false);
        }
    }

    /**
     * Schedules the next task to run.
     *
     * @param delayMillis the delay in milliseconds; negative values run without delay
     */
    public void schedule(long delayMillis) {
        // Cancel the pending one before scheduling the next one.
        cancelPending();

        scheduledDelay = -1;

        RunnableWrapper runnableWrapper = new RunnableWrapper(this, 17);
        // Negative delays become 0, so the task runs as soon as the scheduler allows. The future
        // is stored so the next call can cancel it.
        scheduledFuture = scheduler.schedule(runnableWrapper,
                Math.max(0L, delayMillis),
                TimeUnit.MILLISECONDS);
    }
}
