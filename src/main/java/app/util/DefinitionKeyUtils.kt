/*
 * Builds a string key "<type>:<qualifier value>:<scope qualifier>"; a null qualifier leaves the
 * middle empty, giving "<type>::<scope>".
 */
package app.util

import kotlin.reflect.KClass

fun createInstanceKey(
    clazz: KClass<*>,
    qualifier: O9.a_2?,
    scopeQualifier: O9.a_2
): String {
    val indexKeyName = qualifier?.value ?: ""
    val typeName = R9.a_2.a(clazz)
    val instanceKey = "$typeName:${indexKeyName}:$scopeQualifier"
    return instanceKey
}
