// Stand-in for DataStore's SharedPreferencesMigration: moves the named shared preferences into the store
// (all keys when keysToMigrate is empty), then removes the migrated keys from the shared preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PreferencesMigration {
    public final Context context;
    public final String name;
    public final Set keysToMigrate;
    public final MigrationCondition condition;
    public final MigrationAction action;

    public PreferencesMigration(Context context, String name, Set keysToMigrate, MigrationCondition condition, MigrationAction action) {
        this.context = context;
        this.name = name;
        this.keysToMigrate = keysToMigrate;
        this.condition = condition;
        this.action = action;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Map<String, ?> source() {
        Map<String, ?> all = prefs().getAll();
        if (keysToMigrate.isEmpty()) {
            return all;
        }
        LinkedHashMap<String, Object> picked = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            if (keysToMigrate.contains(entry.getKey())) {
                picked.put(entry.getKey(), entry.getValue());
            }
        }
        return picked;
    }

    public boolean shouldMigrate(PreferencesData current) {
        return condition.shouldRun(current) && !source().isEmpty();
    }

    public PreferencesData migrate(PreferencesData current) {
        return action.migrate(source(), current);
    }

    /**
     * Keys are removed with apply(), which neither waits nor reports failure, and the file is
     * never deleted; DataStore's migration commits, throws IOException when the commit fails, and
     * deletes the emptied file.
     */
    public void cleanUp() {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : source().keySet()) {
            editor.remove(key);
        }
        editor.apply();
    }
}
