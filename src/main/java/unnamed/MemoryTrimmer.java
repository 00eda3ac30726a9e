/*
 * LRU cache of resources that weighs each entry by the resource's own size. It shrinks on
 * memory-trim signals and hands evicted resources to the engine's recycler.
 */
package unnamed;

public final class MemoryTrimmer extends LruCache {
    public Engine cache;

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        // A null entry still counts as 1, so it never weighs nothing in the total.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    public MemoryTrimmer(long j) {
        super(j);
    }

    // Levels: 40 background, 20 UI hidden, 15 running critical
    public final void onTrimMemory(int i) {
        long j;
        if (i >= 40) {
            trimToSize(0);
        } else if (i >= 20 || i == 15) {
            synchronized (this) {
                j = this.maxSize;
            }
            trimToSize(j / 2);
        }
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        Key key = (Key) obj;
        Resource resource = (Resource) obj2;
        Engine engine = this.cache;
        // With no engine attached, evicted resources are dropped without recycling.
        if (engine != null && resource != null) {
            engine.resourceRecycler.recycle(resource, true);
        }
    }
}
