// Stand-in for firebase-database's IndexedNode (named only as IndexedTree): a node with its index.
package unnamed;

public final class IndexedTree {
    public final Leaf node;
    public final SortIndex index;

    public IndexedTree(Leaf node, SortIndex index) {
        this.node = node;
        this.index = index;
    }

    public IndexedTree updateChild(Key key, Leaf child) {
        return new IndexedTree(node.updateImmediateChild(key, child), index);
    }
}
