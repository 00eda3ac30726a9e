// Stand-in for firestore's local document caches (RemoteDocumentCache, DocumentOverlayCache) and
// LocalDocumentsView, named only as ServiceComponents: a keyed store of documents, and a view that
// rebuilds the overlays of given documents from the mutation queue.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ServiceComponents {
    /** Documents (cache) or overlays (overlay cache) by key. */
    public final Map<Object, Object> entries = new HashMap<>();
    public final ServiceComponents documentCache;
    public final TaskQueue mutationQueue;
    public final ServiceComponents overlayCache;
    public final Object indexManager;

    /** A document or overlay cache. */
    public ServiceComponents() {
        this(null, null, null, null);
    }

    /** A documents view over the given caches and queue. */
    public ServiceComponents(ServiceComponents documentCache, TaskQueue mutationQueue,
                             ServiceComponents overlayCache, Object indexManager) {
        this.documentCache = documentCache;
        this.mutationQueue = mutationQueue;
        this.overlayCache = overlayCache;
        this.indexManager = indexManager;
    }

    /** The stored entries for the given keys; a missing key maps to null. */
    public Map<Object, Object> getAll(Iterable<?> keys) {
        Map<Object, Object> result = new HashMap<>();
        for (Object key : keys) {
            result.put(key, entries.get(key));
        }
        return result;
    }

    /** Stores each document's current state as its overlay in the overlay cache. */
    public void recalculateOverlays(Map<?, ?> documents) {
        if (overlayCache == null) {
            return;
        }
        for (Map.Entry<?, ?> entry : documents.entrySet()) {
            if (entry.getValue() == null) {
                overlayCache.entries.remove(entry.getKey());
            } else {
                overlayCache.entries.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
