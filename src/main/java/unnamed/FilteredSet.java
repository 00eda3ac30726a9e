/*
 * Set base class whose bulk removal depends on a mode fixed at construction: mode 0 removes
 * elements itself, any other mode delegates to SetOps.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public abstract class FilteredSet extends AbstractSet {
    public final int mode;

    public FilteredSet(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return switch (mode) {
            case 0 -> {
                // getClass throws NullPointerException on a null collection before anything is
                // removed.
                collection.getClass();
                boolean modified = false;
                // A larger set argument is handled by scanning this set instead.
                if (collection instanceof Set && collection.size() > this.size()) {
                    Iterator<?> iterator = this.iterator();
                    while (iterator.hasNext()) {
                        var nextElement = iterator.next();
                        if (collection.contains(nextElement)) {
                            iterator.remove();
                            modified = true;
                        }
                    }
                    yield modified;
                }

                // A list or a set no larger than this one is removed element by element; the |=
                // keeps the result true once any call removes something.
                for (var next : collection) {
                  modified |= remove(next);
                }
                yield modified;
            }
            // Every mode other than 0 hands both sets to SetOps.removeAll.
            default -> SetOps.removeAll(this, collection);
        };
    }

    @Override
    public boolean retainAll(Collection collection) {
        return switch (mode) {
            case 0 -> {
                // Both branches do the same: a null check, then the inherited retainAll.
                collection.getClass();
                yield super.retainAll(collection);
            }
            default -> {
                collection.getClass();
                yield super.retainAll(collection);
            }
        };
    }
}
