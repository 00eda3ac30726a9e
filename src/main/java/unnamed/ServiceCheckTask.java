/*
 * Checks availability through the shared AdsController's playServicesChecker, using the context
 * and the two callbacks held by the ServiceTask. If the check fails, it hands the same arguments
 * to handleUnavailable and queues nothing. Otherwise it posts a RunnableTask for the same
 * ServiceTask to the executor. kind only picks that task's selector: 0 gives 4, and any other
 * value gives 3.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzgdy;

import java.util.concurrent.Executor;

public final class ServiceCheckTask implements Runnable {

    public final zzgdy executor;
    public final int kind;

    public final ServiceTask context;


    public ServiceCheckTask(ServiceTask serviceTask, zzgdy executor, int kind) {
        this.kind = kind;
        this.context = serviceTask;
        this.executor = executor;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Executor executor = this.executor;
        ServiceTask context = this.context;
        // The two branches are identical except for the selector passed to RunnableTask.
        switch (kind) {
            case 0: {
                AdsController controller = AdsController.instance;
                // When the check fails, the task stops after handleUnavailable, so the follow-up
                // task never runs.
                if (!controller.playServicesChecker.isAvailable(context.appContext, context.playServicesCallback, context.dialogCallback)) {
                    PlayServicesChecker checker = controller.playServicesChecker;
                    Context appContext = context.appContext;
                    PlayServicesDialogCallback playServicesCallback = context.playServicesCallback;
                    DialogCallback dialogCallback = context.dialogCallback;
                    checker.handleUnavailable(appContext, playServicesCallback, dialogCallback);
                    return;
                }
                // The follow-up runs on the executor, not on the thread that called run().
                executor.execute(new RunnableTask(context, 4));
                return;
            }
            default: {
                AdsController controller = AdsController.instance;
                if (!controller.playServicesChecker.isAvailable(context.appContext, context.playServicesCallback, context.dialogCallback)) {
                    PlayServicesChecker checker = controller.playServicesChecker;
                    Context appContext = context.appContext;
                    PlayServicesDialogCallback playServicesCallback = context.playServicesCallback;
                    DialogCallback dialogCallback = context.dialogCallback;
                    checker.handleUnavailable(appContext, playServicesCallback, dialogCallback);
                    return;
                }
                // Every kind other than 0 lands here.
                executor.execute(new RunnableTask(context, 3));
                return;
            }
        }
    }
}
