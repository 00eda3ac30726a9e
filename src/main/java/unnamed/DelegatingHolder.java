/*
 * Record that hands toPrimitive on to another record; delegate must be set before that call.
 */
package unnamed;

public final class DelegatingHolder extends AbstractRecord implements Traceable {
    public AbstractRecord delegate;

    @Override
    public final Primitive toPrimitive() {
        return this.delegate.toPrimitive();
    }
}
