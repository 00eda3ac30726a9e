// Stand-in for firebase-database's WriteTree (named only as PendingWrites): the visible user writes.
package unnamed;

import java.util.List;

public final class PendingWrites {
    public Result2 visibleWrites = Result2.EMPTY;

    public void addOverwrite(Path2 path, Leaf node) {
        visibleWrites = visibleWrites.addWrite(path, node);
    }

    public Leaf shadowingWrite(Path2 path) {
        return visibleWrites.completeNode(path);
    }

    /**
     * Ignores writeIdsToExclude and includeHiddenWrites and reads only visibleWrites;
     * firebase-database's WriteTree uses them to choose which writes to layer.
     */
    public Leaf calculateCompleteEventCache(Path2 treePath, Leaf completeServerCache, List writeIdsToExclude,
                                           boolean includeHiddenWrites) {
        Leaf shadowing = visibleWrites.completeNode(treePath);
        if (shadowing != null) {
            return shadowing;
        }
        Result2 merge = visibleWrites.childCompoundWrite(treePath);
        if (completeServerCache == null && merge.isEmpty()) {
            return null;
        }
        return merge.applyTo(completeServerCache != null ? completeServerCache : BlankNode.INSTANCE);
    }
}
