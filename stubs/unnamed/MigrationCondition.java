// Stand-in for SharedPreferencesMigration's shouldRunMigration lambda: run when any key to migrate (every
// key when the set is empty) is still absent from the store.
package unnamed;

import java.util.Set;

public final class MigrationCondition {
    public final Set keys;
    public final Object continuation;
    public final int kind;

    public MigrationCondition(Set keys, Object continuation, int kind) {
        this.keys = keys;
        this.continuation = continuation;
        this.kind = kind;
    }

    public boolean shouldRun(PreferencesData current) {
        if (keys.isEmpty()) {
            return true;
        }
        for (Object key : keys) {
            if (!current.contains(new PreferenceKey(String.valueOf(key)))) {
                return true;
            }
        }
        return false;
    }
}
