/*
 * Wraps a string as a ValueSource whose value and text are that string, with equality and hash
 * code based on it alone.
 */
package app.values

class StringValue(private val value: String) : ValueSource {

    override fun getValue(): String = value

    override fun toString(): String = value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringValue) return false
        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
