/*
 * Acts as a single context element keyed by itself. Combining, removal and lookup all go through
 * ContextOps, so this class supplies only its identity and the fold step.
 */
package unnamed;

/**
 * A context element that serves as its own key.
 */
public final class EmptyContextElement implements ContextElement, ContextKey {
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

    @Override
    public final ServiceClient plus(ServiceClient context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        // Folding visits only this element, so the operation runs once, with the initial value and
        // this.
        return operation.invoke(initial, this);
    }

    @Override
    public final ServiceClient minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextOps.get(this, key);
    }

}
