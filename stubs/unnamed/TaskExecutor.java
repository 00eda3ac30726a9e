// Stand-in for a library's task executor (named only as TaskExecutor).
package unnamed;

import java.util.concurrent.Executor;

public class TaskExecutor implements Executor {
    private final TaskQueue queue = new TaskQueue();

    @Override
    public void execute(Runnable command) {
        queue.enqueue(command);
    }
}
