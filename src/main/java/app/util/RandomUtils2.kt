/*
 * Picks a uniform value from an inclusive IntRange without overflowing when the range touches
 * Int.MAX_VALUE.
 */
package app.util

import kotlin.random.Random

@PublishedApi
internal fun emptyRangeMessage(from: Number, until: Number) =
        "Random range is empty: [$from, $until)."

public fun Random.nextInt(range: IntRange): Int {
    if (range.isEmpty()) throw IllegalArgumentException("Cannot get random in empty range: $range")

    return if (range.last < Int.MAX_VALUE) {
        nextInt(range.first, range.last + 1)
    } else if (range.first > Int.MIN_VALUE) {
        // Example: for 5..Int.MAX_VALUE, last + 1 would overflow, so this draws from [4, MAX) and
        // adds one, giving 5..MAX.
        nextInt(range.first - 1, range.last) + 1
    } else {
        // Only the full Int range reaches here, where any Int is valid.
        nextInt()
    }
}
