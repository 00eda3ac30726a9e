/*
 * Holds a scheduler, a task and a path so that cancel() cancels that task through the scheduler;
 * toString() gives the path followed by ":CANCEL".
 */
package unnamed;

public final class CancelAction implements Cancellable {
    public final TaskScheduler scheduler;
    public final Path2 path;
    public final ScheduledTask task;

    public CancelAction(TaskScheduler scheduler, ScheduledTask task, Path2 path) {
        this.scheduler = scheduler;
        this.path = path;
        this.task = task;
    }

    @Override
    public final void cancel() {
        this.scheduler.cancel(this.task);
    }

    @Override
    public final String toString() {
        return this.path + ":CANCEL";
    }
}
