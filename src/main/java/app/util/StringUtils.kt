/*
 * Upper-cases only the first character and leaves the rest unchanged; empty strings and strings
 * already starting upper-case return unchanged.
 */
package app.util

fun String.capitalize(): String {
    if (isEmpty()) {
        return ""
    }
    val first = this[0]
    return if (first.isUpperCase()) {
        this
    } else {
        first.uppercaseChar().toString() + substring(1)
    }
}
