/*
 * Adds only the RandomAccess marker to c2, passing all four constructor arguments straight
 * through.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends c2 implements RandomAccess
{
    public RandomAccessSubList(final Mutex mutex, final Object o, final List list, final c2 collection) {
        super(mutex, o, list, collection);
    }
}
