/*
 * Suspends a coroutine until a Lifecycle is at least STARTED, registering a StartEventObserver
 * built around the continuation while it waits and removing that observer afterwards.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object StartedWaiter {
    @JvmField
    var cachedValue: Boolean? = null

    /** Suspends until [lifecycle] has reached at least [Lifecycle.State.STARTED]. */
    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        // The observer is held outside the suspend block so that the finally clause can remove it
        // whether the wait resumes or is cancelled.
        var observer: LifecycleObserver? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val startObserver = StartEventObserver(continuation)
                observer = startObserver
                lifecycle.addObserver(startObserver)
            }
        } finally {
            observer?.let { lifecycle.removeObserver(it) }
        }
    }
}
