// Stand-in for firestore's MutationBatch (named only as MutationRecord): the document keys it touches.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class MutationRecord {
    public final Set<Object> keys = new HashSet<>();

    public Set<Object> getKeys() {
        return keys;
    }
}
