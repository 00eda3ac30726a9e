/*
 * Exposes a fixed enum array as a read-only list, answering membership and position queries with
 * one ordinal check instead of a scan.
 */
package app.enums

import java.io.Serializable

class EnumEntryList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(),
    EnumEntryCollection<T>, Serializable {
    override val size: Int get() = entries.size

    /**
     * Assumes entries[i] has ordinal i; a constant whose ordinal lies past the array gives false.
     */
    override fun contains(element: T): Boolean {
        val ordinal = element.ordinal
        return entries.getOrNull(ordinal) === element
    }

    override fun get(index: Int): T {
        val arrayLength = entries.size
        if (index < 0 || index >= arrayLength) {
            throw IndexOutOfBoundsException("index: $index, size: $arrayLength")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val index = element.ordinal
        return if (entries.getOrNull(index) === element) index else -1
    }

    /**
     * Enum constants are unique, so the first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
