/*
 * FeatureHandler that always reports inactive; the delegate goes unchanged to the superclass.
 */
package unnamed;

public final class DisabledFeatureHandler extends FeatureHandler {
    @Override
    public final boolean isActive() {
        return false;
    }

    public DisabledFeatureHandler(FeatureDelegate delegate) {
        super(delegate);
    }
}
