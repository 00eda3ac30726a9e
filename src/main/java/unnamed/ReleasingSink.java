/*
 * Wraps a stream source so that closing it also returns one reader slot on a cache entry. This
 * happens under the pool's lock, and the entry is removed from the pool once no readers remain and
 * removal is pending.
 */
package unnamed;

import java.io.IOException;

public final class ReleasingSink extends DelegatingSource {
    public boolean closed;
    public final CacheEntry connection;
    public final EntryCache pool;

    public ReleasingSink(StreamSource delegate, EntryCache connectionPool, CacheEntry connection) {
        super(delegate);
        this.pool = connectionPool;
        this.connection = connection;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // super.close() runs on every call, but the count drops only on the first.
        if (this.closed) {
            return;
        }
        this.closed = true;
        EntryCache pool = this.pool;
        CacheEntry entry = this.connection;
        synchronized (pool) {
            // drop the entry once its last reader is gone and it was marked for removal
            int remaining = entry.readerCount - 1;
            entry.readerCount = remaining;
            if (remaining == 0 && entry.pendingRemoval) {
                pool.removeEntry(entry);
            }
        }
    }
}
