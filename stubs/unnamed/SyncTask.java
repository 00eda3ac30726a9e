// Stand-in for a library task run from a coroutine (named only as SyncTask).
package unnamed;

public interface SyncTask {
    void run();
}
