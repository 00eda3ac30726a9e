/*
 * Compares any two values through their own Comparable, ascending for ordinal 0 and descending for
 * any other ordinal. Two shared instances cover both directions.
 */
package app.util.sort

import java.util.Comparator

class DirectionalComparator(val ordinal: Int) : Comparator<Any> {
    companion object {
        @JvmField
        val NATURAL_ORDER = DirectionalComparator(0)

        @JvmField
        val REVERSE_ORDER = DirectionalComparator(1)
    }

    /**
     * Non-Comparable arguments throw ClassCastException. For example, compare(1, 2) is negative on
     * NATURAL_ORDER and positive on REVERSE_ORDER.
     */
    override fun compare(left: Any, right: Any): Int {
        return if (ordinal == 0) {
            (left as Comparable<Any>).compareTo(right as Comparable<Any>)
        } else {
            (right as Comparable<Any>).compareTo(left as Comparable<Any>)
        }
    }

    /**
     * This returns the shared opposite instance instead of wrapping this comparator.
     */
    override fun reversed(): Comparator<Any> {
        return if (ordinal == 0) REVERSE_ORDER else NATURAL_ORDER
    }
}
