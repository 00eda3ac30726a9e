// Stand-in for firebase-database's ViewCache (kind 0: event cache, server cache) and WriteTreeRef
// (kind 5: tree path, PendingWrites), merged by R8 (named only as MetricsLogger).
package unnamed;

import java.util.Collections;

public final class MetricsLogger {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MetricsLogger(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // ---- kind 0: view cache ----

    public Leaf completeServerNode() {
        NodeCache server = (NodeCache) secondary;
        return server.complete ? server.tree.node : null;
    }

    public MetricsLogger withEventCache(IndexedTree eventSnap, boolean complete, boolean filtered) {
        return new MetricsLogger(0, new NodeCache(eventSnap, complete, filtered), secondary);
    }

    // ---- kind 5: write tree reference ----

    public Leaf shadowingWrite(Path2 path) {
        return ((PendingWrites) secondary).shadowingWrite(((Path2) primary).child(path));
    }

    public Leaf completeEventChildren(Leaf completeServerChildren) {
        return ((PendingWrites) secondary).calculateCompleteEventCache(
                (Path2) primary, completeServerChildren, Collections.emptyList(), false);
    }

    /**
     * This stub drops the library's check that existingEventSnap or existingServerSnap is
     * non-null, so here a null existingServerSnap throws a NullPointerException at childAt once no
     * write shadows the path.
     */
    public Leaf eventCacheAfterServerOverwrite(Path2 path, Leaf existingEventSnap, Leaf existingServerSnap) {
        PendingWrites writes = (PendingWrites) secondary;
        Path2 childPath = ((Path2) primary).child(path);
        // A write shadowing the path hides the server change.
        if (writes.shadowingWrite(childPath) != null) {
            return null;
        }
        Result2 childMerge = writes.visibleWrites.childCompoundWrite(childPath);
        Leaf serverChild = existingServerSnap.childAt(path);
        return childMerge.isEmpty() ? serverChild : childMerge.applyTo(serverChild);
    }

    public Leaf completeChild(Key key, NodeCache cache) {
        PendingWrites writes = (PendingWrites) secondary;
        Path2 childPath = ((Path2) primary).child(key);
        Leaf shadowing = writes.shadowingWrite(childPath);
        if (shadowing != null) {
            return shadowing;
        }
        if (!cache.isCompleteForChild(key)) {
            return null;
        }
        Result2 childMerge = writes.visibleWrites.childCompoundWrite(childPath);
        return childMerge.applyTo(cache.tree.node.immediateChild(key));
    }
}
