/*
 * Runs a suspend block; if it throws something other than cause, cause is attached as suppressed
 * before rethrowing.
 */
package unnamed

object SuspendCallHelper {

    @JvmStatic
    suspend fun callSuspendCatching(receiver: Any?, block: suspend (Any?, Throwable?) -> Any?, cause: Throwable?) {
        try {
            block(receiver, cause)
        } catch (e: Throwable) {
            if (cause != null && cause !== e) e.addSuppressed(cause)
            throw e
        }
    }
}
