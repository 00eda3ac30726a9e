/*
 * Wraps the name that ClassNames.fullName computes once for a class, returns it as the value,
 * prints it as q:'name', and compares and hashes by it.
 */
package app.values

import app.naming.ClassNames
import kotlin.jvm.internal.e_2

class ClassNameValue(clazz: e_2) : ValueSource {

    private val value: String = ClassNames.fullName(clazz)

    override fun getValue(): String = value

    override fun toString(): String = "q:'$value'"

    override fun equals(other: Any?): Boolean =
        other != null && javaClass == other.javaClass && value == (other as ClassNameValue).value

    override fun hashCode(): Int = value.hashCode()

}
