/*
 * Wraps one request for the owner's worker as a Callable, storing the owner, the request, the
 * arguments and a kind. On each call, the worker is made ready first, and then the result of
 * processing the stored arguments and request is returned.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ViewModelTask implements Callable {
    public final int kind;
    public final ResultRequest request;
    public final Bundle arguments;
    public final ChatController owner;

    public ViewModelTask(ChatController owner, ResultRequest request, Bundle arguments, int kind) {
        this.kind = kind;
        this.request = request;
        this.arguments = arguments;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Bundle arguments = this.arguments;
        ResultRequest request = this.request;
        ChatController owner = this.owner;
        // Every kind value, 0 or any other, takes the same path.
        switch (kind) {
            case 0: {
                owner.worker.ensureReady();
                return owner.worker.process(arguments, request);
            }
            default: {
                owner.worker.ensureReady();
                return owner.worker.process(arguments, request);
            }
        }
    }
}
