/*
 * A cache whose behavior depends on kind, which is fixed by the constructor that was used. With
 * kind 1, a miss on a package name reads a ConfigEntry from the store's database. It parses the
 * entry's payload and writes the result into the store, then returns the value found in a copy of
 * the store's cache map. With kind 0, each entry weighs its recorded size, and store forwards the
 * entry's key, value and size to the owner's callback. Any other case falls through to
 * AbstractCache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryCache extends AbstractCache {
    public final int kind;
    public final Object owner;

    public EntryCache(ConfigStore store) {
        super(20);
        this.kind = 1;
        this.owner = store;
    }

    @Override
    public Object load(Object obj) {
        switch (this.kind) {
            case 1: {
                String packageName = (String) obj;
                Checks.checkNotEmpty(packageName);
                ConfigStore configStore = (ConfigStore) this.owner;
                configStore.ensureReady();
                Checks.checkNotEmpty(packageName);
                ConfigHolder configHolder = configStore.service.database;
                Validator.checkRegistered(configHolder);
                ConfigEntry dbEntry = configHolder.queryConfig(packageName);
                // With no database row for this package, the miss yields null and nothing is
                // written to the store.
                if (dbEntry == null) {
                    return null;
                }
                AppLogger logger = ((LoggerHolder) configStore.host).logger;
                LoggerHolder.checkActive(logger);
                logger.verbose.log(packageName, "Populate EES config from database on cache miss. appId");
                // The parsed config is written through putConfig first, so the value returned
                // below is read back from the store's cache and is not taken from dbEntry
                // directly.
                configStore.putConfig(packageName, configStore.parseConfig(packageName, (byte[]) dbEntry.payload));
                AbstractCache abstractCache = configStore.cache;
                // Copy the cache contents under its lock
                Map map = new LinkedHashMap();
                synchronized ((AdCache) abstractCache.lock) {
                    for (Object item : ((LinkedHashMap) ((FutureHolder) abstractCache.store).map).entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        map.put(entry.getKey(), entry.getValue());
                    }
                }
                // Yields null if the copied map holds no entry under packageName.
                return (ConfigValue) map.get(packageName);
            }
            default:
                return super.load(obj);
        }
    }

    @Override
    public void store(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ParcelableStringMap this_ = (ParcelableStringMap) obj;
                CacheEntry cacheEntry = (CacheEntry) obj2;
                CacheEntry cacheEntry2 = (CacheEntry) obj3;
                ((SignalCallback) ((SignalDelegate) this.owner).callback).onRemoved(this_, cacheEntry.key, cacheEntry.value, cacheEntry.size);
                return;
            default:
                super.store(obj, obj2, obj3);
                return;
        }
    }

    @Override
    public int weigh(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ParcelableStringMap this_ = (ParcelableStringMap) obj;
                // An entry's weight is the size recorded in its CacheEntry, not a fixed count per
                // entry.
                return ((CacheEntry) obj2).size;
            default:
                return super.weigh(obj, obj2);
        }
    }

    /**
     * Sets kind 0; the caller supplies the value handed to AbstractCache, unlike the kind 1
     * constructor, which always passes 20.
     */
    public EntryCache(int i, SignalDelegate signalDelegate) {
        super(i);
        this.kind = 0;
        this.owner = signalDelegate;
    }
}
