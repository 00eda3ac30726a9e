/*
 * Reads the outcome of a future that must already be done, so that a failure surfaces as its
 * exception while an interruption stays visible to the caller.
 */
package app.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class FutureUtils {
    // waits for the already completed future, restoring the interrupt flag afterwards
    public static void awaitDone(Future future) throws ExecutionException {
        Checks.checkState(future, "Future was expected to be done: %s", future.isDone());
        int interrupted = 0;
        while (true) {
            try {
                future.get();
                break;
            } catch (InterruptedException interruptedException) {
                // The interrupt is remembered and get is tried again rather than abandoned,
                // because a done future answers without blocking.
                interrupted = 1;
            } catch (Throwable failure) {
                if (interrupted != 0) {
                    Thread.currentThread().interrupt();
                }
                throw failure;
            }
        }
        if (interrupted != 0) {
            Thread.currentThread().interrupt();
        }
    }
}
