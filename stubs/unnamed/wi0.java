// Stand-in for firebase-config's ConfigCacheClient (named only as wi0): one config container kept
// in memory. b() = get(), e(container) = put(container).
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class wi0 {
    private yi0 container;

    public synchronized Task<yi0> b() {
        return Tasks.forResult(container);
    }

    public Task<yi0> e(yi0 value) {
        synchronized (this) {
            container = value;
        }
        return Tasks.forResult(value);
    }
}
