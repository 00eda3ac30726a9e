/*
 * Map entry wrapper that reads its key and value through the delegate.
 */
package app.util.readonly

internal class ReadOnlyMapEntry<K, V>(private val delegate: Map.Entry<K, V>) : Map.Entry<K, V> {
    override val key: K
        get() = delegate.key
    override val value: V
        get() = delegate.value
}
