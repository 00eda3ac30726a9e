// Stand-in for DataStore's SharedPreferencesMigration MIGRATE_ALL_KEYS marker: an empty set means every key.
package unnamed;

import java.util.LinkedHashSet;

public final class MigrationDefaults {
    public static final LinkedHashSet KEYS = new LinkedHashSet();
}
