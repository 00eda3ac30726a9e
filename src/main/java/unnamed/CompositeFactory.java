/*
 * Asks each factory in the array, in order, whether it supports a class; the first that does
 * builds the TypeInfo, so array order sets priority.
 */
package unnamed;

public final class CompositeFactory implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public final TypeInfo create(Class cls) {
        for (InfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        // With no match, the error is reported and null is returned.
        ErrorReporter.report("No factory is available for message type: " + cls.getName());
        return null;
    }

    @Override
    public final boolean supports(Class cls) {
        for (InfoFactory factory : this.factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
