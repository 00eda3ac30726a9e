// Stand-in for firebase-database's ChildKey (named only as Key): one path segment; .priority is special.
package unnamed;

public final class Key implements Comparable<Key> {
    public static final Key PRIORITY = new Key(".priority");
    public static final Key DEFAULT = new Key("[MIN_NAME]");

    public final String name;

    public Key(String name) {
        this.name = name;
    }

    public static Key fromString(String name) {
        return ".priority".equals(name) ? PRIORITY : new Key(name);
    }

    public String asString() {
        return name;
    }

    /**
     * Plain string order, so "10" sorts before "9"; firebase's ChildKey puts integer keys first,
     * in numeric order.
     */
    @Override
    public int compareTo(Key other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && ((Key) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
