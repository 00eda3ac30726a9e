/*
 * Holds shared zero-length arrays and two binary searches over the sorted prefix of an int or long
 * array. Both searches encode hits and misses the same way.
 */
package app.util2

object ArrayUtils {
    @JvmField
    val EMPTY_INT_ARRAY: IntArray = IntArray(0)
    @JvmField
    val EMPTY_LONG_ARRAY: LongArray = LongArray(0)
    @JvmField
    val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

    // Returns the index of typeKey, or the complement of its insertion point if absent.
    @JvmStatic
    fun binarySearchInts(
        length: Int,
        typeKey: Int,
        array: IntArray,
    ): Int {
        // Only indices 0 to length-1 are searched, so that range must be sorted ascending. With
        // length 0 the loop returns -1 at once.
        var low = 0
        var high = length - 1
        while (true) {
            if (low > high) {
                // On a miss, low is the insertion point and inv() gives -(low+1). For example,
                // searching 5 in [1,3,7] ends with low 2 and returns -3.
                return low.inv()
            }
            // The unsigned shift keeps the midpoint non-negative even if low+high overflows Int.
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue >= typeKey) {
                if (midValue <= typeKey) {
                    return mid
                }
                high = mid - 1
            } else {
                low = mid + 1
            }
        }
    }

    // Returns the index of value, or the complement of its insertion point if absent.
    @JvmStatic
    fun binarySearchLongs(
        array: LongArray,
        length: Int,
        value: Long,
    ): Int {
        var low = 0
        var high = length - 1
        while (true) {
            if (low > high) {
                return low.inv()
            }
            val mid = (low + high) ushr 1
            val midValue = array[mid]
            if (midValue >= value) {
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            } else {
                low = mid + 1
            }
        }
    }
}
