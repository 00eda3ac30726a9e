/*
 * List iterator wrapper that passes both directions and both index queries on to a delegate and
 * adds no set, add or remove of its own.
 */
package app.util.readonly

internal class ReadOnlyListIterator<E>(private val delegate: ListIterator<E>) : ListIterator<E> {
    override fun hasNext(): Boolean = delegate.hasNext()

    override fun hasPrevious(): Boolean = delegate.hasPrevious()

    override fun next(): E = delegate.next()

    override fun nextIndex(): Int = delegate.nextIndex()

    override fun previous(): E = delegate.previous()

    override fun previousIndex(): Int = delegate.previousIndex()

}
