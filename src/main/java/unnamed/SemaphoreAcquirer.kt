/*
 * Caps concurrent callback runs: each invoke waits for a semaphore permit, then runs the callback.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SemaphoreAcquirer(
    val mutex: ImageSource,
    val dispatcher: ImageOptions,
    val semaphore: Semaphore,
    val callback: ResultCallback,
) {
    /**
     * Runs [callback] interruptibly while holding a permit of [semaphore].
     */
    suspend operator fun invoke(): ImageResult =
        semaphore.withPermit {
            // Cancellation interrupts a blocking callback; withPermit releases the permit either
            // way.
            runInterruptible {
                callback()
            }
        }
}
