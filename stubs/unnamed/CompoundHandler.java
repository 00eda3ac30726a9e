// Stand-in for firebase-database's WriteTreeCompleteChildSource (kind 10) and event-registration handler,
// merged by R8 (named only as CompoundHandler).
package unnamed;

public final class CompoundHandler implements ChildSource {
    public final int kind;
    public final MetricsLogger writes;
    public final MetricsLogger viewCache;
    public final Leaf optCompleteServerCache;

    public CompoundHandler(MetricsLogger writes, MetricsLogger viewCache, Leaf optCompleteServerCache, int kind) {
        this.kind = kind;
        this.writes = writes;
        this.viewCache = viewCache;
        this.optCompleteServerCache = optCompleteServerCache;
    }

    @Override
    public Leaf getCompleteChild(Key key) {
        NodeCache eventCache = (NodeCache) viewCache.primary;
        if (eventCache.isCompleteForChild(key)) {
            return eventCache.tree.node.immediateChild(key);
        }
        NodeCache serverCache = optCompleteServerCache != null
                ? new NodeCache(new IndexedTree(optCompleteServerCache, KeyOrder.INSTANCE), true, false)
                : (NodeCache) viewCache.secondary;
        return writes.completeChild(key, serverCache);
    }
}
