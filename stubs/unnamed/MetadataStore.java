// Stand-in for firebase-crashlytics' MetaDataStore (named only as MetadataStore): keys saved per session.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class MetadataStore {
    public final Map<String, Map> saved = new HashMap<>();

    public void writeKeys(String sessionId, Map keys, boolean internal) {
        saved.put((internal ? "internal:" : "") + sessionId, new HashMap(keys));
    }
}
