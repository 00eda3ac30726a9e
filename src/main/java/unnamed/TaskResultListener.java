/*
 * Completes the task with a result's value when the status is 3, 4 or 5 and returns true; other
 * statuses and failures return false and leave the task untouched.
 */
package unnamed;

public final class TaskResultListener implements ResultCallback {
    public final ResultTask task;

    public TaskResultListener(ResultTask taskSource) {
        this.task = taskSource;
    }

    @Override // unnamed.ResultCallback
    public final boolean onFailure(Exception exc) {
        return false;
    }

    @Override // unnamed.ResultCallback
    public final boolean onResult(StatusResult reviewInfo) {
        int i = reviewInfo.status;
        if (i != 3 && i != 4 && i != 5) {
            return false;
        }
        this.task.complete(reviewInfo.value);
        return true;
    }
}
