/*
 * Runs the worker's doWork, then completes its future with the result, or with any throwable
 * raised.
 */
package app.work

import androidx.work.CoroutineWorker

suspend fun doWorkCoroutine(worker: CoroutineWorker) {
    try {
        val result = worker.doWork()
        worker.future.j(result)
    } catch (throwable: Throwable) {
        worker.future.k(throwable)
    }
}
