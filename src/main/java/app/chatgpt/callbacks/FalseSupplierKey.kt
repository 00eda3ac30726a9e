/*
 * Adapts FalseSupplier.INSTANCE as a function delegate, so any two keys are equal and hash alike,
 * since both compare that one shared instance.
 */
package app.chatgpt.callbacks

import kotlin.jvm.internal.FunctionAdapter

internal class FalseSupplierKey : FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return if (other !is FalseSupplierKey) {
            false
        } else {
            (FalseSupplier.INSTANCE == other.getFunctionDelegate())
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        return FalseSupplier.INSTANCE
    }

    override fun hashCode(): Int {
        return FalseSupplier.INSTANCE.hashCode()
    }
}
