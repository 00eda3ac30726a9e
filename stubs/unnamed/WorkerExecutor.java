// Stand-in for firebase-crashlytics' worker executor (named only as WorkerExecutor): runs tasks in order.
package unnamed;

public class WorkerExecutor implements java.util.concurrent.Executor {
    private final TaskQueue queue = new TaskQueue();

    @Override
    public void execute(Runnable command) {
        queue.enqueue(command);
    }
}
