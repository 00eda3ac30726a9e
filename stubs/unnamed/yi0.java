// Stand-in for firebase-config's ConfigContainer (named only as yi0): key -> string values.
// c() = newBuilder() (see xi0).
package unnamed;

import org.json.JSONObject;

public final class yi0 {
    private final JSONObject configs;

    yi0(JSONObject configs) {
        this.configs = configs;
    }

    public static xi0 c() {
        return new xi0();
    }

    String get(String key) {
        return configs.has(key) ? configs.optString(key) : null;
    }

    @Override
    public String toString() {
        return configs.toString();
    }
}
