/*
 * Runs a task and reports its outcome to the pending future in the holder, with the mode choosing
 * how. Mode 0 records a failure and rethrows it, mode 1 records a failure and swallows it, and any
 * other mode completes the future with null on success or with the exception on failure.
 */
package unnamed;

public final class CallbackRunnable2 implements Runnable {

  public final Runnable task;
  public final FutureHolder future;
  public final int mode;

  public CallbackRunnable2(Runnable runnable, FutureHolder futureHolder, int mode) {
    this.mode = mode;
    this.task = runnable;
    this.future = futureHolder;
  }

  @Override
  public final void run() {
    int mode = this.mode;
    FutureHolder futureHolder = this.future;
    Runnable runnable = this.task;
    switch (mode) {
      case 0:
        try {
          runnable.run();
          return;
        } catch (Exception e) {
          ((PendingFuture) futureHolder.future).setException(e);
          // The rethrow lets the calling thread see the failure as well as the future.
          throw e;
        }
      case 1:
        try {
          runnable.run();
        } catch (Exception e) {
          ((PendingFuture) futureHolder.future).setException(e);
        }
        return;
      default:
        PendingFuture pendingFuture = (PendingFuture) futureHolder.future;
        try {
          runnable.run();
          pendingFuture.set(null);
          return;
        } catch (Exception e) {
          pendingFuture.setException(e);
          return;
        }
    }
  }
}
