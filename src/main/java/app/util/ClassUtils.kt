/*
 * KClass.java gives the primitive class for types like Int, while javaObjectType always gives the
 * boxed wrapper.
 */
package app.util

import kotlin.reflect.KClass
import kotlin.jvm.javaObjectType as stdJavaObjectType

fun <T : Any> KClass<T>.getJavaClass(): Class<T> = this.java

val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = stdJavaObjectType
