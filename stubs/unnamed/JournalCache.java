// Stand-in for a disk LRU cache's journal state (okhttp's DiskLruCache keeps hasJournalErrors private):
// the journal writer's failure callback sets hasErrors.
package unnamed;

public class JournalCache {
    public boolean hasErrors;
}
