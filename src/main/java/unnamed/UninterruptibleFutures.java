/*
 * Reads the result of an already-completed future, retrying through interrupts and restoring the
 * interrupt flag before returning or throwing.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class UninterruptibleFutures {

  public static void getUninterruptibly(FutureResult future) throws ExecutionException {
    // The wait must be short, so a future that is not done is rejected.
    Preconditions2.checkState(future.isDone(), "Future was expected to be done: %s", future);
    boolean interrupted = false;
    try {
      while (true) {
        try {
          future.get();
          return;
        } catch (InterruptedException e) {
          // Records the interrupt and retries get, which returns at once for a done future.
          interrupted = true;
        }
      }
    } finally {
      // Re-asserting the interrupt lets callers still see it.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
