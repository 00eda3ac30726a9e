// Stand-in for Firestore's LocalStore (named only as TargetRegistry): persistence, active targets and their references.
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;

public class TargetRegistry {
    public final Object store = new StorageEngine();
    public final SparseArray<TargetEntry> targets = new SparseArray<>();
    public final Object references = new FlowSource();
    public final HashMap<Object, Integer> targetIds = new HashMap<>();
}
