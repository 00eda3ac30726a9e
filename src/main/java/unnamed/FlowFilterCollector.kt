package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * mode decides how target and extra are cast. The casts are unchecked, so a wrong pairing fails at
 * the first emit.
 */
class FlowFilterCollector(
    @JvmField val mode: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?
) : FlowCollector<Any?> {

    /**
     * This sets mode 1, which reads the collector from target and the predicate from extra. Mode 2
     * reads the predicate from target.
     */
    constructor(predicate: suspend (Any?) -> Boolean, collector: FlowCollector<Any?>) : this(1, collector, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (mode) {
            // Forwards the value and records a downstream failure before rethrowing it.
            0 -> {
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (extra as ValueHolder).value = e
                    throw e
                }
            }
            // Forwards values while the predicate holds, then aborts the flow.
            1 -> {
                val predicate = extra as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    // The exception carries this collector, so the abort can be matched to the
                    // collector that raised it.
                    throw FlowAbortException(this)
                }
            }
            // Stores the first value matching the predicate and aborts the flow.
            2 -> {
                val predicate = target as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (extra as ValueHolder).value = value
                    throw FlowAbortException(this)
                }
            }
            // Runs the action on each value before forwarding it.
            else -> {
                val collector = target as FlowCollector<Any?>
                val action = extra as suspend (Any?) -> Any?
                action(value)
                collector.emit(value)
            }
        }
    }
}
