// Stand-in for firebase-database's ImmutableTree (named only as ChildMap): a value per path, as a tree.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public final class ChildMap {
    public static final ChildMap EMPTY = new ChildMap(null, new TreeMap<Key, ChildMap>());

    public final Object value;
    public final SortedMap<Key, ChildMap> map;
    /** The (key, subtree) Map.Entry items, in key order. */
    public final Iterable children;

    public ChildMap(Object value, SortedMap<Key, ChildMap> map) {
        this.value = value;
        this.map = Collections.unmodifiableSortedMap(new TreeMap<>(map));
        this.children = this.map.entrySet();
    }

    public boolean isEmpty() {
        return value == null && map.isEmpty();
    }

    public ChildMap subtree(Path2 path) {
        if (path.isEmpty()) {
            return this;
        }
        ChildMap child = map.get(path.first());
        return child == null ? EMPTY : child.subtree(path.rest());
    }

    /** Sets value at path, dropping whatever was stored below it. */
    public ChildMap set(Path2 path, Object newValue) {
        if (path.isEmpty()) {
            return new ChildMap(newValue, new TreeMap<Key, ChildMap>());
        }
        Key first = path.first();
        ChildMap child = map.get(first);
        TreeMap<Key, ChildMap> copy = new TreeMap<>(map);
        copy.put(first, (child == null ? EMPTY : child).set(path.rest(), newValue));
        return new ChildMap(value, copy);
    }
}
