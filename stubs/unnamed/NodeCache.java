// Stand-in for firebase-database's CacheNode (named only as NodeCache): a cached node, whether complete and filtered.
package unnamed;

public final class NodeCache {
    public final IndexedTree tree;
    public final boolean complete;
    public final boolean filtered;

    public NodeCache(IndexedTree tree, boolean complete, boolean filtered) {
        this.tree = tree;
        this.complete = complete;
        this.filtered = filtered;
    }

    public boolean isCompleteForChild(Key key) {
        return (complete && !filtered) || tree.node.hasChild(key);
    }

    public boolean isCompleteForPath(Path2 path) {
        return path.isEmpty() ? complete && !filtered : isCompleteForChild(path.first());
    }
}
