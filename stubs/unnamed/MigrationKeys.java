// Stand-in for DataStore's MIGRATE_ALL_KEYS as the migration's key list: the same empty set, meaning every key.
package unnamed;

import java.util.LinkedHashSet;

public final class MigrationKeys {
    public static final LinkedHashSet ALL = MigrationDefaults.KEYS;
}
