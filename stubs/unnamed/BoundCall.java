// Stand-in for a library's bound call (kind 16: collector.collect(localStore)), named only as BoundCall.
package unnamed;

import java.util.function.Supplier;

public final class BoundCall implements Supplier<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public BoundCall(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return ((GarbageCollector) first).collect(second);
    }
}
