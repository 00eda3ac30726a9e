// Stand-in for Firestore's Persistence (named only as StorageEngine): its reference tracker and target table.
package unnamed;

public class StorageEngine {
    public final TargetTable targetTable = new TargetTable();
    private final KeyTracker tracker = new KeyTracker(this);

    public KeyTracker keyTracker() {
        return tracker;
    }
}
