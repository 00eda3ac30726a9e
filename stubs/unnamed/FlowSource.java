// Stand-in for Firestore's ReferenceSet (named only as FlowSource): document keys held per target id.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowSource {
    public final Map<Integer, List<EntryKey>> byTarget = new HashMap<>();

    public void add(EntryKey key, int targetId) {
        byTarget.computeIfAbsent(targetId, id -> new ArrayList<>()).add(key);
    }

    /** Removes and returns the keys held for targetId. */
    public Iterable<Object> keysFor(int targetId) {
        List<EntryKey> keys = byTarget.remove(targetId);
        List<EntryKey> copy = keys == null ? new ArrayList<>() : keys;
        return () -> new iterator(copy.iterator());
    }
}
