// Stand-in for firebase-database's Index (named only as SortIndex): how children are ordered.
package unnamed;

public abstract class SortIndex {
    public abstract int compare(Key a, Leaf aNode, Key b, Leaf bNode);
}
