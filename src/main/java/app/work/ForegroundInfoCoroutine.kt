/*
 * Completes the given future with the worker's foreground info once getForegroundInfo returns.
 */
package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo

suspend fun runForegroundInfo(completer: JobFuture<ForegroundInfo>, worker: CoroutineWorker) {
    completer.future.j(worker.getForegroundInfo())
}
