// Stand-in for play-services-tasks' TaskExecutors: MAIN_THREAD posts to the main looper.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);

    // Used by Task's listener methods that take no executor: at once on the main thread, else posted there.
    static final Executor CALLER_OR_MAIN = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run();
        } else {
            MAIN_THREAD.execute(command);
        }
    };

    private TaskExecutors() {
    }
}
