/*
 * A Future that also accepts a command paired with an executor.
 */
package concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {

	void execute(Runnable command, Executor executor);
}
