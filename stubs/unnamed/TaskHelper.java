// Stand-in for a library's executor wrapper: runs each task on the wrapped executor.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskHelper {
    private TaskHelper() {
    }

    public static Executor wrap(Executor executor) {
        return command -> executor.execute(command);
    }
}
