package app.util

import O9.b_2

/**
 * To get a Qualifier from a String name
 * @param name - qualifier name
 */
fun named(name: String): b_2 = b_2(name)
