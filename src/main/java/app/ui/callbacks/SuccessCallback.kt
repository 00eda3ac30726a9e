/*
 * Forwards each success result to the wrapped callback unchanged; every variant takes the same
 * path, so variant does not change behavior.
 */
package app.ui.callbacks

import V3.f_2

class SuccessCallback(
    private val variant: Int,
    private val callback: (Any?) -> Unit
) : f_2<Any?> {
    override fun onSuccess(result: Any?) {
        when (variant) {
            0 -> callback.invoke(result)
            1 -> callback.invoke(result)
            2 -> callback.invoke(result)
            3 -> callback.invoke(result)
            else -> callback.invoke(result)
        }
    }
}
