package unnamed

/**
 * Adapts downstream to accept T values, with emission happening only inside transform.
 */
class FilterCollector<T, R>(
    @JvmField val transform: suspend (EmitTarget<R>, T) -> Boolean,
    @JvmField val downstream: EmitTarget<R>
) : EmitTarget<T> {

    override suspend fun emit(value: T) {
        // The transform emits downstream itself; false ends the collection
        if (!transform(downstream, value)) {
            throw CollectionAbortedException(this)
        }
    }
}
