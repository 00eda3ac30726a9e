/*
 * Immutable pairing of a name with an int count.
 */
package unnamed;

public final class TaggedCount {
    public final String name;
    public final int count;

    public TaggedCount(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
