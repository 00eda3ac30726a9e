// Stand-in for Play Core's bind-then-run runnable (named only as zg7): runs the given request.
// Only reachable with a Play Store connection, which the stand-ins never have.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class zg7 implements Runnable {
    private final Runnable request;

    public zg7(nu7 connection, TaskCompletionSource source, TaskCompletionSource sameSource, Runnable request) {
        this.request = request;
    }

    @Override
    public void run() {
        request.run();
    }
}
