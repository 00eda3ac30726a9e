// Stand-in for Firestore's DocumentKey (named only as EntryKey): a document path.
package unnamed;

public class EntryKey {
    public final String path;

    public EntryKey(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntryKey && ((EntryKey) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
