// Stand-in for play-services-tasks' SuccessContinuation (for Task.onSuccessTask).
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
