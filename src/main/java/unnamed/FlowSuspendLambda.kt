package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Error handler that ignores the collector and the cause and refreshes the given source.
fun <T> refreshOnError(source: RefreshableSource): suspend FlowCollector<T>.(Throwable) -> Unit = {
    source.refresh()
}

// Ignores the boolean signal and returns what the receiver loads.
val loadOnSignal: suspend SuspendingLoader.(Boolean) -> Any? = {
    load()
}
