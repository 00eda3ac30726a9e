// Stand-in for firebase-config's fetch continuation (named only as zi0; runs after the fetched
// cache is read). There is no backend: the fetch succeeds with no new values, is recorded in the
// settings store, and the fetched cache stays as it was.
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class zi0 implements Continuation<yi0, Task<yi0>> {
    private final tv5 handler;
    private final long minimumFetchIntervalSeconds;
    private final Map<String, String> headers;

    public zi0(tv5 handler, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<yi0> then(Task<yi0> cachedFetch) {
        handler.g.a.edit()
                .putInt("last_fetch_status", -1)
                .putLong("last_fetch_time_in_millis", System.currentTimeMillis())
                .apply();
        return Tasks.forResult(cachedFetch.getResult());
    }
}
