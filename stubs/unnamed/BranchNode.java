// Stand-in for firebase-database's ChildrenNode (named only as BranchNode): a node with children.
package unnamed;

import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

public class BranchNode extends Leaf {
    public final SortedMap<Key, Leaf> children;

    public BranchNode(SortedMap<Key, Leaf> children) {
        this.children = Collections.unmodifiableSortedMap(new TreeMap<>(children));
    }

    @Override
    public SortedMap<Key, Leaf> children() {
        return children;
    }
}
