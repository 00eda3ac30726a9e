/*
 * Runs a suspend block under a millisecond limit, using an f05 built from the limit and the
 * caller's continuation. Both public functions pass that f05 to withTimeoutInternal, which passes
 * a handle from j07 to a97.c wrapped in ContinuationBase and then starts the block undispatched.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun withTimeoutInternal(f: f05, yx: suspend co0.() -> Any?): Any? {
    val handle = j07.b(f.d.context).m(f.e, f, f.c)
    a97.c(f, true, ContinuationBase(handle, 1))
    return ContinuationSupport.runUndispatched(f, false, f, yx)
}

suspend fun withTimeout(timeoutMillis: Long, block: suspend co0.() -> Any?): Any? {
    if (timeoutMillis <= 0L) throw e05("Timed out immediately", null)

    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = f05(timeoutMillis, uCont)
        withTimeoutInternal(coroutine, block)
    }
}

suspend fun withTimeoutOrNull(timeoutMillis: Long, block: suspend co0.() -> Any?): Any? {
    // With a non-positive limit, such as 0 ms, this returns null at once, whereas withTimeout
    // throws.
    if (timeoutMillis <= 0L) return null

    var taskToCancel: f05? = null

    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = f05(timeoutMillis, uCont)
            // The reference is kept so the catch below rethrows any e05 whose a field points at a
            // different coroutine.
            taskToCancel = coroutine
            withTimeoutInternal(coroutine, block)
        }
    } catch (exception: e05) {
        // Only swallow the timeout raised by this call's own coroutine
        if (exception.a !== taskToCancel) throw exception
        null
    }
}
