// Stand-in for firebase-database's CompleteChildSource (named only as ChildSource): complete children known so far.
package unnamed;

public interface ChildSource {
    Leaf getCompleteChild(Key key);
}
