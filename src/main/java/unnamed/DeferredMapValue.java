/*
 * Leaf node whose value is a map, paired with a priority leaf. describe renders the priority hash
 * followed by the map, and equality and hashing combine the map and the priority.
 */
package unnamed;

import java.util.Map;

public final class DeferredMapValue extends LeafNodeBase {
    public final Map map;

    public DeferredMapValue(Map map, Leaf priority) {
        super(priority);
        this.map = map;
    }

    @Override
    public final Leaf defaultWithContext(Leaf priority) {
        // Rejects an invalid priority before building a copy that shares the same map.
        RegexUtils.assertTrue(PriorityChecks.isValid(priority));
        return new DeferredMapValue(this.map, priority);
    }

    @Override
    public final int getTypeId() {
        return 1;
    }

    @Override
    public final int compareWith(LeafNodeBase other) {
        // Any two of these nodes compare as equal here, even though equals also checks the map and
        // the priority.
        return 0;
    }

    @Override
    public final String describe(int version) {
        return priorityHash(version) + "deferredValue:" + this.map;
    }

    @Override
    public final Object getValue() {
        return this.map;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DeferredMapValue)
                && this.map.equals(((DeferredMapValue) obj).map)
                && this.priority.equals(((DeferredMapValue) obj).priority);
    }

    @Override
    public final int hashCode() {
        return this.priority.hashCode() + this.map.hashCode();
    }
}
