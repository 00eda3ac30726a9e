/*
 * Holds an optional close callback taking any value; it defaults to null.
 */
package app.callbacks

data class Callbacks(
    val onClose: ((Any) -> Unit)? = null,
)
