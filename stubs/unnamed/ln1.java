// Stand-in for firebase-config's activate step (named only as ln1): copies the fetched config to
// the activated one when there is a fetched config that differs; the task's result says whether
// anything was activated.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ln1<T> implements SuccessContinuation<T, Boolean> {
    private final mn1 remoteConfig;

    public ln1(mn1 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(T ignored) {
        yi0 fetched = (yi0) remoteConfig.d.b().getResult();
        yi0 activated = (yi0) remoteConfig.e.b().getResult();
        if (fetched == null || (activated != null && fetched.toString().equals(activated.toString()))) {
            return Tasks.forResult(false);
        }
        remoteConfig.e.e(fetched);
        return Tasks.forResult(true);
    }
}
