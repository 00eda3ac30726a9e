/*
 * Wraps a WrappedSource through WrapperBase's constructor and adds no behaviour.
 */
package unnamed;

public final class ResourceWrapper extends WrapperBase {
    public ResourceWrapper(WrappedSource source) {
        super(source);
    }
}
