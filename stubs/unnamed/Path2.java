// Stand-in for firebase-database's Path (named only as Path2): a list of child keys.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path2 {
    public static final Path2 ROOT = new Path2(Collections.<Key>emptyList());

    public final List<Key> keys;

    public Path2(Key key) {
        this(Collections.singletonList(key));
    }

    public Path2(String path) {
        List<Key> list = new ArrayList<>();
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(Key.fromString(part));
            }
        }
        this.keys = Collections.unmodifiableList(list);
    }

    public Path2(List<Key> keys) {
        this.keys = Collections.unmodifiableList(new ArrayList<>(keys));
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public int size() {
        return keys.size();
    }

    public Key first() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public Key head() {
        return first();
    }

    public Key last() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    public Path2 rest() {
        return keys.isEmpty() ? this : new Path2(keys.subList(1, keys.size()));
    }

    public Path2 parent() {
        return keys.isEmpty() ? null : new Path2(keys.subList(0, keys.size() - 1));
    }

    public Path2 child(Path2 other) {
        List<Key> list = new ArrayList<>(keys);
        list.addAll(other.keys);
        return new Path2(list);
    }

    public Path2 child(Key key) {
        List<Key> list = new ArrayList<>(keys);
        list.add(key);
        return new Path2(list);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path2 && ((Path2) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (Key key : keys) {
            sb.append('/').append(key.name);
        }
        return sb.length() == 0 ? "/" : sb.toString();
    }
}
