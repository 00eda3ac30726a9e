// Stand-in for Firestore's ReferenceDelegate (named only as KeyTracker): the sequence counter and released keys.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class KeyTracker {
    public final Object owner;
    public long sequence;
    public final Set<EntryKey> orphaned = new LinkedHashSet<>();

    public KeyTracker(Object owner) {
        this.owner = owner;
    }

    public long currentSequence() {
        return sequence;
    }

    public void release(EntryKey key) {
        orphaned.add(key);
    }
}
