/*
 * Helpers that let a single context element act as a one-element context, supporting lookup by
 * key, removal by key and combining with another context.
 */
package app.util

import coroutines.ContextCombiner
import coroutines.ContextElement
import coroutines.ContextKey
import coroutines.CoroutineContext
import coroutines.EmptyContext

public inline fun <E : ContextElement> ContextElement.getElement(key: ContextKey<E>): E? =
    @Suppress("UNCHECKED_CAST")
    if (this.key == key) this as E else null

/**
 * Removing the element's own key leaves the empty context; any other key leaves the element
 * unchanged.
 */
public inline fun ContextElement.minusKey(key: ContextKey<*>): CoroutineContext =
    if (this.key == key) EmptyContext else this

/**
 * Appends context elements represented by a [context] to this [ContextElement].
 */
public operator fun ContextElement.plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyContext) this else context.fold(this, ContextCombiner)
