/*
 * Stores the version tracker's newly incremented count in the holder, sends the value, then
 * optionally posts a result tagged with that count.
 */
package unnamed

suspend fun incrementAndNotify(
    scope: ScopeReceiver,
    counterHolder: IntHolder,
    source: ChatRepository2,
    value: Any?,
    notifyOnSuccess: Boolean
) {
    val tracker = source.versionTracker()
    counterHolder.value = tracker.counter.count.incrementAndGet()

    scope.send(value)
    if (notifyOnSuccess) {
        // A null value is posted with hash 0.
        source.updates.post(ChatResult(value, value?.hashCode() ?: 0, counterHolder.value))
    }
}
