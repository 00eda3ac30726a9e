// Stand-in for firebase-crashlytics' CrashlyticsController (named only as CrashController): crash-time report sending.
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class CrashController {
    public final ReportingCoordinator reportingCoordinator = new ReportingCoordinator();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();

    /** Nothing is recorded by this stand-in, so there are no exception events to log. */
    public static Task logAppExceptionEvents(CrashController controller) {
        return Tasks.forResult(null);
    }

    public static class ReportingCoordinator {
        /** Reports are never sent from the stand-in: the task completes on the executor. */
        public Task sendReports(Executor executor, String sessionId) {
            return Tasks.call(executor, () -> null);
        }
    }

    public static class BackgroundWorker {
        public final Object executor = new WorkerExecutor();
    }
}
