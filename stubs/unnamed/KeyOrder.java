// Stand-in for firebase-database's KeyIndex (named only as KeyOrder): children ordered by key.
package unnamed;

public final class KeyOrder extends SortIndex {
    public static final KeyOrder INSTANCE = new KeyOrder();

    private KeyOrder() {
    }

    @Override
    public int compare(Key a, Leaf aNode, Key b, Leaf bNode) {
        return a.compareTo(b);
    }
}
