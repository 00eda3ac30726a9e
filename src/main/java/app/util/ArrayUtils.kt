package app.util

/**
 * Fill Array with null from start to end position
 */
internal fun <E> Array<E?>.fillWithNulls(startIndex: Int, endIndex: Int) {
    // Start is inclusive and end exclusive; an empty range changes nothing.
    for (index in startIndex until endIndex) {
        this[index] = null
    }
}
