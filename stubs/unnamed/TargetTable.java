// Stand-in for Firestore's TargetCache (named only as TargetTable): targets by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class TargetTable {
    public final Map<Integer, TargetEntry> targets = new HashMap<>();

    public void update(TargetEntry entry) {
        targets.put(entry.targetId, entry);
    }
}
