/*
 * Iterator wrapper that passes every read on to another iterator.
 */
package app.util.readonly

internal class ReadOnlyIterator<T>(private val delegate: Iterator<T>) : Iterator<T> {
    override fun hasNext(): Boolean = delegate.hasNext()

    override fun next(): T = delegate.next()

}
