// Stand-in for firebase-database's NodeFilter/IndexedFilter (named only as ChangeFilter): applies changes to an indexed node.
package unnamed;

public class ChangeFilter {
    public final SortIndex index;

    public ChangeFilter(SortIndex index) {
        this.index = index;
    }

    public SortIndex getIndex() {
        return index;
    }

    public IndexedTree updateFullNode(IndexedTree oldSnap, IndexedTree newSnap, ChangeAccumulator accumulator) {
        if (accumulator != null) {
            for (Key key : oldSnap.node.children().keySet()) {
                if (!newSnap.node.hasChild(key)) {
                    accumulator.trackChildChange("removed", key, oldSnap.node.immediateChild(key));
                }
            }
            for (Key key : newSnap.node.children().keySet()) {
                Leaf newChild = newSnap.node.immediateChild(key);
                if (!oldSnap.node.hasChild(key)) {
                    accumulator.trackChildChange("added", key, newChild);
                } else if (!oldSnap.node.immediateChild(key).equals(newChild)) {
                    accumulator.trackChildChange("changed", key, newChild);
                }
            }
        }
        return newSnap;
    }

    /** The stand-in nodes carry no priority, so a priority update leaves the node as it is. */
    public IndexedTree updatePriority(IndexedTree oldSnap, Leaf newPriority) {
        return oldSnap;
    }

    /**
     * This stub ignores affectedPath and source and compares only the whole immediate children,
     * unlike firebase-database's IndexedFilter, which compares the children at affectedPath before
     * it decides whether anything changed.
     */
    public IndexedTree updateChild(IndexedTree snap, Key key, Leaf newChild, Path2 affectedPath,
                                   Object source, ChangeAccumulator accumulator) {
        Leaf oldChild = snap.node.immediateChild(key);
        if (oldChild.equals(newChild)) {
            return snap;
        }
        if (accumulator != null) {
            String type = newChild.isEmpty() ? "removed" : oldChild.isEmpty() ? "added" : "changed";
            accumulator.trackChildChange(type, key, newChild.isEmpty() ? oldChild : newChild);
        }
        return snap.updateChild(key, newChild);
    }

    public boolean filtersNodes() {
        return false;
    }

    public ChangeFilter indexedFilter() {
        return this;
    }
}
