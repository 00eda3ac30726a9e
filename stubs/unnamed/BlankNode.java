// Stand-in for firebase-database's EmptyNode (named only as BlankNode): the node with no value and no children.
package unnamed;

public final class BlankNode extends BranchNode {
    public static final BlankNode INSTANCE = new BlankNode();

    private BlankNode() {
        super(new java.util.TreeMap<Key, Leaf>());
    }
}
