package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Listeners on the in-app review request: kind 28 keeps the review info once the request
 * completes successfully, kind 29 logs a failed request.
 */
public final class ReviewCallback implements OnCompleteListener, OnFailureListener {
    // The review info from the last successful request; null until then.
    public static Object reviewInfo;

    public final int kind;

    public ReviewCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            reviewInfo = task.getResult();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Log.d("ReviewCallback", "Review request failed: " + e.getMessage());
    }
}
