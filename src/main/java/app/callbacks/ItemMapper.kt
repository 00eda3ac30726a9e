/*
 * A function object that turns a c_2 into a result by passing it to a_2.a.
 */
package app.callbacks

import R9.a_2
import S8.c_2

class ItemMapper : (c_2) -> Any {
    override fun invoke(p: c_2) = a_2.a(p)
}
