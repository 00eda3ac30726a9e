/*
 * Implements the RandomSourceBase operations by delegating each call to the calling thread's
 * ThreadLocalRandom, fetched with current() on every call rather than stored.
 */
package app.random

import randomcore.RandomSourceBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSourceBase() {
    override fun asJavaRandom(): Random = ThreadLocalRandom.current()

    override fun nextInt(from: Int, until: Int): Int =
        ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(from: Long, until: Long): Long =
        ThreadLocalRandom.current().nextLong(from, until)
}
