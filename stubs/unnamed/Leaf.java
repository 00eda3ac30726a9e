// Stand-in for firebase-database's Node (named only as Leaf): an immutable tree node with keyed children.
package unnamed;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class Leaf {
    /** The node's children in key order; leaves have none. */
    public SortedMap<Key, Leaf> children() {
        return Collections.emptySortedMap();
    }

    public Object getValue() {
        return null;
    }

    public boolean isEmpty() {
        return children().isEmpty();
    }

    public boolean hasChild(Key key) {
        return children().containsKey(key);
    }

    public Leaf immediateChild(Key key) {
        Leaf child = children().get(key);
        return child == null ? BlankNode.INSTANCE : child;
    }

    public Leaf childAt(Path2 path) {
        return path.isEmpty() ? this : immediateChild(path.first()).childAt(path.rest());
    }

    /**
     * The .priority key is kept here as an ordinary child, whereas firebase's ChildrenNode sends
     * it to updatePriority and answers the priority from immediateChild.
     */
    public Leaf updateImmediateChild(Key key, Leaf node) {
        TreeMap<Key, Leaf> map = new TreeMap<>(children());
        if (node == null || node.isEmpty()) {
            map.remove(key);
        } else {
            map.put(key, node);
        }
        return map.isEmpty() ? BlankNode.INSTANCE : new BranchNode(map);
    }

    public Leaf updateChild(Path2 path, Leaf node) {
        if (path.isEmpty()) {
            return node;
        }
        Key first = path.first();
        return updateImmediateChild(first, immediateChild(first).updateChild(path.rest(), node));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Leaf && ((Leaf) o).children().equals(children())
                && java.util.Objects.equals(((Leaf) o).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return children().hashCode();
    }
}
