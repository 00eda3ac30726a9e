/*
 * LinkedHashMap that evicts its eldest entry once size exceeds the store's maxSize, recording each
 * evicted key and value in the store.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EvictingCache extends LinkedHashMap {
    public final EvictionStore store;

    public EvictingCache(EvictionStore store) {
        super();
        this.store = store;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        EvictionStore store = this.store;
        synchronized (store) {
            if (size() > store.maxSize) {
                store.evicted.add(new Pair<>(
                        (String) eldest.getKey(),
                        ((CachedEntry) eldest.getValue()).value
                ));
                // For example, with maxSize 2 a third put gives size 3, so the pair is recorded
                // and true tells LinkedHashMap to remove the eldest entry.
                return size() > store.maxSize;
            }
        }
        return false;
    }
}
