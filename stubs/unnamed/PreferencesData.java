// Stand-in for DataStore's MutablePreferences: a key/value map edited inside a store update.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferencesData {
    private final LinkedHashMap<PreferenceKey, Object> values = new LinkedHashMap<>();

    public PreferencesData() {
    }

    public PreferencesData(Map<PreferenceKey, Object> initial) {
        values.putAll(initial);
    }

    // A read-only view; edits go through set() and remove().
    public Map asMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    public boolean contains(PreferenceKey key) {
        return values.containsKey(key);
    }

    // A null value removes the key, as in DataStore.
    public void set(PreferenceKey key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public Object remove(PreferenceKey key) {
        return values.remove(key);
    }

    public void clear() {
        values.clear();
    }

    // DataStore's MutablePreferences(map, startFrozen) form; frozen data refuses changes
    private boolean frozen;

    public PreferencesData(boolean startFrozen) {
        this.frozen = startFrozen;
    }

    public PreferencesData(Map<PreferenceKey, Object> initial, boolean startFrozen) {
        this(initial);
        this.frozen = startFrozen;
    }

    public void ensureMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void putValue(PreferenceKey key, Object value) {
        ensureMutable();
        set(key, value);
    }
}
