/*
 * Wraps an enum's entries array in b_2, keeping the array's element type.
 */
package app.util

import G8.b_2

fun <T : Enum<T>> enumEntries(entries: Array<T>) = b_2(entries)
