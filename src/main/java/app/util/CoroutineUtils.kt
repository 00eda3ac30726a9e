/*
 * Thin wrappers over the coroutine intrinsics. createCoroutine builds a suspended, not yet started
 * continuation, and runCoroutine starts one on the current thread, returning its result or
 * COROUTINE_SUSPENDED. Neither passes through a dispatcher until intercepted wraps the
 * continuation.
 */
package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.intercepted as stdIntercepted

fun <R, T> (suspend R.() -> T).createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> =
    createCoroutineUnintercepted(receiver, completion)

fun <R, T> (suspend R.() -> T).runCoroutine(receiver: R, completion: Continuation<T>): Any? =
    startCoroutineUninterceptedOrReturn(receiver, completion)

fun <T> Continuation<T>.intercepted(): Continuation<T> =
    stdIntercepted()
