// Stand-in for firebase-crashlytics' KeysMap (named only as KeysMap): custom keys.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeysMap {
    private final Map<String, String> keys = new HashMap<>();

    public synchronized Map<String, String> getKeys() {
        return new HashMap<>(keys);
    }

    public synchronized void setKey(String key, String value) {
        keys.put(key, value);
    }
}
