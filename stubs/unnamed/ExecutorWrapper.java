// Stand-in for a library executor wrapper (named only as ExecutorWrapper): runs tasks on the wrapped executor.
package unnamed;

import java.util.concurrent.Executor;

public class ExecutorWrapper implements Executor {
    public final Executor delegate;
    public final int mode;

    public ExecutorWrapper(Executor delegate, int mode) {
        this.delegate = delegate;
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
