package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowCollector<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val action: suspend FlowCollector<T>.() -> Unit
) : FlowCollector<T> {

    // Runs the action on a context-checking wrapper, then continues with a nested collector of the same kind.
    suspend fun collect() {
        val safeCollector = SafeCollectorSink(collector, coroutineContext)
        try {
            safeCollector.action()
        } finally {
            // Release runs even when the action throws, and the nested collect below is then
            // skipped.
            safeCollector.releaseIntercepted()
        }
        // Recursion goes on only while the wrapped collector is another SafeFlowCollector.
        if (collector is SafeFlowCollector<*>) {
            collector.collect()
        }
    }

    override suspend fun emit(value: T) {
        collector.emit(value)
    }
}
