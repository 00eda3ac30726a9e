/*
 * Runs a remote call held in a CallHolder against a connected client and completes a ResultTask
 * with its outcome or failure. Status failures become a ResolvableFailure or an ApiFailure, other
 * exceptions go to the task as they are, and trackResult records the task in a tracker's results
 * map.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class TaskCallbackRunner extends QueuedApiCall {
    public final ResultTask taskCompletionSource;
    public final CallHolder registrationMethod;
    public final ExceptionMapper featureCheck;

    public TaskCallbackRunner(int i, CallHolder registrationMethod, ResultTask taskCompletionSource, ExceptionMapper featureCheck) {
        super(i);
        this.taskCompletionSource = taskCompletionSource;
        this.registrationMethod = registrationMethod;
        this.featureCheck = featureCheck;
        // Mode 2 cannot be combined with auto-resolving missing features; after
        // ErrorReporter.report, throw null ends construction with a NullPointerException.
        if (i == 2 && registrationMethod.autoResolveMissingFeatures) {
            ErrorReporter.report("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        return this.registrationMethod.autoResolveMissingFeatures;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        return (ApiFeature[]) this.registrationMethod.value;
    }

    @Override
    public final void failWithStatus(Status status) {
        // Throws a NullPointerException if featureCheck is null, before the task is failed.
        this.featureCheck.getClass();
        // A status with its c field set becomes a ResolvableFailure, and any other becomes an
        // ApiFailure.
        this.taskCompletionSource.fail(status.c != null ? new ResolvableFailure(status) : new ApiFailure(status));
    }

    @Override
    public final void failWithException(Exception exc) {
        this.taskCompletionSource.fail(exc);
    }

    @Override
    public final void execute(ClientConnection connection) {
        try {
            ResultTask taskCompletionSource = this.taskCompletionSource;
            try {
                RemoteCall remoteCall = (RemoteCall) ((CallHolder) this.registrationMethod.nested).value;
                ApiClient client = connection.client;
                remoteCall.accept(client, taskCompletionSource);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e2) {
                failWithStatus(QueuedApiCall.toStatus(e2));
            } catch (RuntimeException e3) {
                taskCompletionSource.fail(e3);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void trackResult(ResultTracker tracker, boolean z) {
        Boolean bool = Boolean.valueOf(z);
        ResultTask taskCompletionSource = this.taskCompletionSource;
        ((Map) tracker.results).put(taskCompletionSource, bool);
        taskCompletionSource.task.addCompletionListener(new PairBase(tracker, taskCompletionSource, 13, false));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
