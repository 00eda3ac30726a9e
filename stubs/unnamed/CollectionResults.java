// Stand-in for firestore's LruGarbageCollector.Results (named only as CollectionResults).
package unnamed;

/**
 * This stub keeps no sequenceNumbersCollected count, which firestore's LruGarbageCollector.Results
 * carries.
 */
public final class CollectionResults {
    public final boolean hasRun;
    public final int targetsRemoved;
    public final int documentsRemoved;

    public CollectionResults(boolean hasRun, int targetsRemoved, int documentsRemoved) {
        this.hasRun = hasRun;
        this.targetsRemoved = targetsRemoved;
        this.documentsRemoved = documentsRemoved;
    }
}
