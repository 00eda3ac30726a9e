/*
 * Runs work through a final run() that calls doWork() and sends any Exception it throws to
 * onError, which passes it to callback when one was given.
 */
package unnamed;

/**
 * Runs work and reports any exception to an optional ResultTask.
 */
public abstract class CallbackRunnable implements Runnable {

  public final ResultTask callback;

  public CallbackRunnable() {
    this.callback = null;
  }

  public CallbackRunnable(ResultTask callback) {
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      doWork();
    } catch (Exception e) {
      onError(e);
    }
  }

  /**
   * Can be overridden for other handling; with no callback, the exception is dropped here.
   */
  public void onError(Exception exception) {
    if (callback != null) {
      callback.setException(exception);
    }
  }

  public abstract void doWork();
}
