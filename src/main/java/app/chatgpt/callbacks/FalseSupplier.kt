/*
 * Provides a zero-argument function that always returns false, shared through one static instance.
 */
package app.chatgpt.callbacks

import kotlin.jvm.internal.Lambda

class FalseSupplier : Lambda<Boolean>(0), () -> Boolean {
    companion object {
        @JvmField
        val INSTANCE = FalseSupplier()
    }

    override fun invoke(): Boolean = false
}
