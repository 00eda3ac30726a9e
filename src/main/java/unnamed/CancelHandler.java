/*
 * One class stands in for three cancellation callbacks, chosen by kind. Kind 0 cancels a
 * ScheduledFuture, kind 1 passes the cause to a user function, and any other kind disposes a
 * DisposableHandle. The handle must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import java.util.concurrent.ScheduledFuture;

public final class CancelHandler implements CancelCallback {
    public final int kind;
    public final Object handle;

    public CancelHandler(Object obj, int i) {
        this.kind = i;
        this.handle = obj;
    }

    @Override
    public final void invoke(Throwable th) {
        int i = this.kind;
        Object obj = this.handle;
        switch (i) {
            case 0:
                ((ScheduledFuture) obj).cancel(false);
                return;
            case 1:
                ((Function1) obj).invoke(th);
                return;
            // Every kind other than 0 and 1 ends up here.
            default:
                ((DisposableHandle) obj).dispose();
                return;
        }
    }

    @Override
    public final String toString() {
        int i = this.kind;
        Object obj = this.handle;
        switch (i) {
            case 0:
                return "CancelFutureOnCancel[" + ((ScheduledFuture) obj) + "]";
            case 1:
                return "CancelHandler.UserSupplied[" + ((Function1) obj).getClass().getSimpleName() + "@" + ObjectUtil.identityHash(this) + "]";
            default:
                return "DisposeOnCancel[" + ((DisposableHandle) obj) + "]";
        }
    }
}
