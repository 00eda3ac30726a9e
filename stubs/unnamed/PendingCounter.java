// Stand-in for a library's pending-work counter (named only as PendingCounter).
package unnamed;

public class PendingCounter {
    public int pendingCount;
}
