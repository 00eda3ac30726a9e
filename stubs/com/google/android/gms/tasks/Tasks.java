// Stand-in for play-services-tasks' Tasks: completed tasks and running a Callable on an executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    public static <TResult> Task<TResult> forException(Exception e) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(e);
        return source.getTask();
    }

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            try {
                source.setResult(callable.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Completes once every given task has completed; fails with the first failure seen. */
    public static Task<Void> whenAll(Task<?>... tasks) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        if (tasks == null || tasks.length == 0) {
            source.setResult(null);
            return source.getTask();
        }
        java.util.concurrent.atomic.AtomicInteger remaining = new java.util.concurrent.atomic.AtomicInteger(tasks.length);
        java.util.concurrent.atomic.AtomicReference<Exception> failure = new java.util.concurrent.atomic.AtomicReference<>();
        for (Task<?> task : tasks) {
            ((Task<Object>) task).addOnCompleteListener(done -> {
                if (!done.isSuccessful()) {
                    Exception e = done.getException();
                    failure.compareAndSet(null, e != null ? e : new java.util.concurrent.CancellationException());
                }
                if (remaining.decrementAndGet() == 0) {
                    // Unlike play-services-tasks, which fails a whenAll task with an
                    // ExecutionException counting the failed tasks and cancels it when there were
                    // only cancellations, this stub fails with the first failure it sees, and a
                    // cancellation becomes a CancellationException.
                    if (failure.get() != null) {
                        source.setException(failure.get());
                    } else {
                        source.setResult(null);
                    }
                }
            });
        }
        return source.getTask();
    }
}
