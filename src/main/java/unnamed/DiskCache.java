/*
 * Wraps a DiskLruStore rooted at a directory so callers can drop the entry cached for a request,
 * and can flush or close the store. Entries are keyed by a hash of the request URL.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.Flushable;

public final class DiskCache implements Closeable, Flushable {

    public final DiskLruStore cache;

    public DiskCache(File directory) {
        this.cache = new DiskLruStore(Storages.SYSTEM, PathConverter.fromFile(directory), BackgroundRunner.INSTANCE);
    }
    public final synchronized void drain() {


    }

    public final void evict(HttpRequest request) {
        String key = KeyHasher.hash(request.url);
        synchronized (cache) {

            // The store is initialized and checked open before its entry map is read, all under
            // the lock on the store.
            cache.initialize();
            cache.checkNotClosed();

            DiskLruStore.validateKey(key);
            CacheEntry entry = (CacheEntry) cache.entries.get(key);
            if (entry != null) {
                cache.removeEntry(entry);
                // A URL with no entry changes nothing. After a removal, once size is within
                // maxSize, the pending-cleanup flag is cleared.
                if (cache.size <= cache.maxSize) {
                    cache.cleanupScheduled = false;
                }

            }
        }

    }


    @Override
    public final void close() {
        cache.close();
    }

    @Override
    public final void flush() {
        cache.flush();
    }

}
