// Stand-in for androidx.datastore's SingleProcessDataStore.activeFiles: the set of data store files
// in use in this process (absolute paths), guarded by lock.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveFileRegistry {
    public static final Object lock = new Object();
    public static final Set<String> paths = new LinkedHashSet<>();

    private ActiveFileRegistry() {
    }
}
