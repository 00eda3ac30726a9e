// Stand-in for firebase-config's "ignore the result" success continuation (named only as rm1;
// the app uses kinds 9 and 10): the next task completes with null.
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class rm1<T> implements SuccessContinuation<T, Void> {
    private final int kind;

    public rm1(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(T ignored) {
        return Tasks.forResult(null);
    }
}
