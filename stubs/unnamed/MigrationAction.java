// Stand-in for SharedPreferencesMigration's migrate lambda: copies each shared-preferences value into the
// store unless the store already holds that key.
package unnamed;

import java.util.Map;

public final class MigrationAction {
    public final int kind;
    public final Object continuation;

    public MigrationAction(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }

    public PreferencesData migrate(Map<String, ?> source, PreferencesData current) {
        for (Map.Entry<String, ?> entry : source.entrySet()) {
            PreferenceKey key = new PreferenceKey(entry.getKey());
            if (!current.contains(key)) {
                current.set(key, entry.getValue());
            }
        }
        return current;
    }
}
