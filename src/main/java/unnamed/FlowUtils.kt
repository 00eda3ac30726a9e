package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the value, then stops the collection with an exception carrying the owner marker.
suspend fun <T> FlowCollector<T>.emitThenAbort(value: T, owner: Any) {
    // The value is emitted before the throw, so the collector receives it first.
    emit(value)
    throw FlowAbortedException(owner)
}
