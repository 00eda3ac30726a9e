package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellable work unit that accepts completion handlers and attached child jobs.
 */
public interface Job extends ContextElement {
    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    Disposable invokeOnCompletion(ClickCallback clickCallback);

    boolean isActive();

    boolean isCancelled();

    Disposable invokeOnCancelled(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    ChildLink attachChild(Job2 job2);

    boolean start();
}
