// Stand-in for firestore's LruGarbageCollector (named only as GarbageCollector).
package unnamed;

public class GarbageCollector {
    public final Object persistence;

    public GarbageCollector(Object persistence) {
        this.persistence = persistence;
    }

    /** The stand-in cache keeps no orphaned targets, so a run removes nothing. */
    public CollectionResults collect(Object localStore) {
        return new CollectionResults(true, 0, 0);
    }
}
