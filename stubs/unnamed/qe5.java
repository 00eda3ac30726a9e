// Stand-in for play-review's ReviewManager implementation (named only as qe5): b = its review
// service (j17). The app writes requestReviewFlow inline against b; launchReviewFlow completes at
// once without showing anything.
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class qe5 {
    public final j17 b;

    public qe5(j17 service) {
        this.b = service;
    }

    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        return Tasks.forResult(null);
    }
}
