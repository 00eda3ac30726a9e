// Stand-in for a disk LRU cache (coil/okio style) as its cleanup job and journal callback use it:
// trim() drops entries over the size limit, rebuild() rewrites the journal, and the flags record failures.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;

public class ConversationSyncer {
    public boolean initialized;
    public boolean closed;
    public boolean trimFailed;
    public boolean rebuildFailed;
    public boolean hasErrors;
    public int operationCount;
    // the journal writer; a discarding writer after a failed rebuild
    public Object writer;
    public long maxSize = Long.MAX_VALUE;
    public long size;
    public final LinkedHashMap<String, Long> entries = new LinkedHashMap<>(0, 0.75f, true);

    // Evicts least recently used entries until the cache fits maxSize.
    public synchronized void trim() throws IOException {
        while (size > maxSize && !entries.isEmpty()) {
            String eldest = entries.keySet().iterator().next();
            Long entrySize = entries.remove(eldest);
            size -= entrySize == null ? 0L : entrySize;
            operationCount++;
        }
    }

    // Rewrites the journal from the live entries, so the operation count starts over.
    public synchronized void rebuild() throws IOException {
        if (closed) {
            throw new IOException("cache is closed");
        }
        operationCount = 0;
        rebuildFailed = false;
        hasErrors = false;
    }
}
