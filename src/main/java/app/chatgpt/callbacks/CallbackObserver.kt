/*
 * Adapts a lambda into a LiveData Observer whose equality and hash follow the wrapped lambda
 * rather than the wrapper.
 */
package app.chatgpt.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T> (val kind: Int, val callback: (T?) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T?) = callback(t)

    /**
     * Only the callback is compared, so kind is ignored and any FunctionAdapter observer holding
     * the same lambda counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.functionDelegate
        }
        return false
    }

    /**
     * Hashes the same callback that equals compares.
     */
    override fun hashCode(): Int = callback.hashCode()

    override val functionDelegate: Function<*>
        get() = callback
}
