// Stand-in for Firestore's TargetData (named only as TargetEntry): a query target with its sequence number.
package unnamed;

public class TargetEntry {
    public final Object query;
    public final int targetId;
    public final long sequenceNumber;

    public TargetEntry(Object query, int targetId, long sequenceNumber) {
        this.query = query;
        this.targetId = targetId;
        this.sequenceNumber = sequenceNumber;
    }

    public TargetEntry withSequence(long sequenceNumber) {
        return new TargetEntry(query, targetId, sequenceNumber);
    }
}
