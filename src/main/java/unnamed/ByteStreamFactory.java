/*
 * Factory for lazy holders. create maps a ThreadSafetyMode to a holder class, and wrap builds the
 * synchronized one directly.
 */
package unnamed;

public abstract class ByteStreamFactory {
    public static LazyHolder create(ThreadSafetyMode mode, Task task) {
        Logger3 marker = Logger3.UNSET;
        // Ordinal 0 gives SyncLazyHolder, 1 gives PublishingLazyHolder and 2 gives
        // UnsyncLazyHolder; any other ordinal calls CoroutineErrors.unexpectedCase and then
        // returns null.
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    UnsyncLazyHolder decoder = new UnsyncLazyHolder();
                    decoder.initializer = task;
                    // The publishing and unsynchronized holders start with value set to the UNSET
                    // marker next to their initializer.
                    decoder.value = marker;
                    return decoder;
                }
                CoroutineErrors.unexpectedCase();
                return null;
            }
            PublishingLazyHolder holder = new PublishingLazyHolder();
            holder.initializer = task;
            holder.value = marker;
            return holder;
        }
        return new SyncLazyHolder(task);
    }

    public static SyncLazyHolder wrap(Task initializer) {
        // getClass() rejects a null initializer with NullPointerException.
        initializer.getClass();
        return new SyncLazyHolder(initializer);
    }
}
