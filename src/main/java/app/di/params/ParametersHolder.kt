/*
 * Holds a list of values and lets callers pick one by type, either the first instance anywhere in
 * the list or the value at a moving cursor.
 */
package app.di.params

import kotlin.reflect.KClass

class ParametersHolder {
    var index = 0
    val fallback: Boolean? = null
    val values: List<Any?> = ArrayList()

    fun findFirst(clazz: KClass<*>): Any? {
        val iterator = values.iterator()
        var next: Any?
        do {
            next = null
            if (!iterator.hasNext()) {
                break
            }
            next = iterator.next()
        } while (!clazz.isInstance(next))
        return next
    }

    fun nextMatch(clazz: KClass<*>): Any? {
        val values = values
        var value: Any? = values.getOrNull(index)
        if (!clazz.isInstance(value)) {
            value = null
        }
        // The cursor moves only after a match and never past the last index, so with three values
        // index stops at 2.
        if (value != null && index < values.lastIndex) {
            ++index
        }
        return value
    }

    override fun toString(): String {
        return "DefinitionParameters" + values.toList()
    }
}
