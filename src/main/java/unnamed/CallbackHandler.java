/*
 * Runs one of three callbacks chosen by the selector given at construction, casting the shared
 * target to whatever that branch expects. Selector 0 ends a repository job on failure and closes
 * its resource, 1 mirrors a completion into a pending future, and any other value rebinds a text
 * view. A selector paired with the wrong target type fails with ClassCastException at the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.widget.TextView;

import java.util.concurrent.CancellationException;

public final class CallbackHandler extends ArityLambda implements Function1 {
    public final int selector;
    public final Object target;

    public CallbackHandler(Object obj, int selector) {
        super(1);
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                Throwable error = (Throwable) obj;
                ChatRepository2 chatRepository = (ChatRepository2) this.target;
                // A null argument means normal completion, so resultJob is completed with a
                // FailureResult only when an error arrived.
                if (error != null) {
                    chatRepository.resultJob.complete(new FailureResult(error));
                }
                // Comparing the raw value with UnsetMarker.UNSET keeps getValue() from being
                // reached when nothing was ever set, so close() runs only on an existing resource.
                if (chatRepository.resource.value != UnsetMarker.UNSET) {
                    ((ResourceHolder) chatRepository.resource.getValue()).close();
                }
                return Unit.INSTANCE;
            case 1:
                Throwable failure = (Throwable) obj;
                PendingResult pendingResult = ((FutureAdapter) this.target).future;
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        pendingResult.cancel(true);
                    } else {
                        // The cause is unwrapped one level, falling back to the throwable itself
                        // when it has none.
                        Throwable cause = failure.getCause();
                        if (cause == null) {
                            cause = failure;
                        }
                        pendingResult.setException(cause);
                    }
                } else if (!pendingResult.isDone()) {
                    // Success while the future is still not done is reported, and null is returned
                    // instead of Unit.
                    ErrorReporter.reportFailure("Failed requirement.");
                    return null;
                }
                return Unit.INSTANCE;
            default:
                ValueHolder3 holder = (ValueHolder3) obj;
                // getClass() throws NullPointerException here when the argument is null.
                holder.getClass();
                ViewBinder viewBinder = (ViewBinder) this.target;
                viewBinder.getClass();
                TextView textView = ((BindingHolder) viewBinder.bindingHolder).binding.textView;
                new BindingAction(3, viewBinder, holder).invoke(textView);
                return Unit.INSTANCE;
        }
    }
}
