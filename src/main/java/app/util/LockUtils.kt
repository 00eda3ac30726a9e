/*
 * Runs the block while holding the monitor of the given b_2 instance, so blocks locking the same
 * instance run one at a time.
 */
package app.util

import Q9.b_2

inline fun runSynchronized(lock: b_2, block: () -> Unit) {
    synchronized(lock) {
        block()
    }
}
