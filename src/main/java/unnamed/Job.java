/*
 * Declares the lifecycle of a cancellable job that is also a context element: starting it,
 * querying whether it is active or cancelled, cancelling it with a cause, registering completion
 * and cancellation handlers that return disposable handles, and attaching child jobs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.CancellationException;

public interface Job extends ContextElement {
    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    DisposableHandle invokeOnCompletion(Function1 clickCallback);

    boolean isActive();

    boolean isCancelled();

    DisposableHandle invokeOnCancelled(boolean onCancelling, boolean invokeImmediately, CompletionCallback handler);

    ChildLink attachChild(Job2 job2);

    boolean start();
}
