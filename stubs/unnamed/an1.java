// Stand-in for firebase-common's direct executor (FirebaseExecutors.directExecutor(), named here
// only as an1): runs each command at once on the calling thread.
package unnamed;

import java.util.concurrent.Executor;

public enum an1 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
