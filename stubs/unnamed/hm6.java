// Stand-in for play-review's request-review runnable (named only as hm6). Only reachable with a
// Play Store connection, which the stand-ins never have; it fails the request.
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class hm6 implements Runnable {
    private final j17 service;
    private final TaskCompletionSource source;

    public hm6(j17 service, TaskCompletionSource source, TaskCompletionSource sameSource) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetException(new v64(new Status(-1, "Review Error(-1): ", null, null)));
    }
}
