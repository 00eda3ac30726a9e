/*
 * Holds an AtomicCounter that getCount reads as an AtomicInteger, and runs suspend blocks between
 * calls on the mutex field. withMutex calls d before the block and f(null) afterwards, even on
 * failure. runLocked passes the Boolean returned by e into the block and calls f(null) only when
 * it was true.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

class LockedCounter(storageKey: String) {

    val counter = AtomicCounter(5)
    val mutex: n83 = wz5.a()
    val connectivityHolder = ConnectivityHolder(CacheConfig(2, null, 1), 18)

    fun getCount(): Int = (counter.value as AtomicInteger).get()

    suspend fun <T> withMutex(block: suspend () -> T): T {
        mutex.d()
        try {
            return block()
        } finally {
            mutex.f(null)
        }
    }

    suspend fun <T> runLocked(block: suspend (Boolean) -> T): T {
        val isLocked = mutex.e()
        try {
            return block(isLocked)
        } finally {
            // Unlock only when the lock was actually taken
            if (isLocked) {
                mutex.f(null)
            }
        }
    }
}
