package unnamed;

/** An {@link m43} that delegates to the first of its factories that supports the given type. */
public final class pv2 implements m43 {

    public m43[] a;

    @Override
    public final l43 a(Class clazz) {
        // Factories are tried in array order, so an earlier one wins when several support a type.
        for (m43 factory : a) {
            if (factory.b(clazz)) {
                return factory.a(clazz);
            }
        }
        // With no match the error is reported and null returned, so callers should check b first.
        ErrorReporter.reportError("No factory is available for message type: " + clazz.getName());
        return null;
    }

    @Override
    public final boolean b(Class clazz) {
        for (m43 factory : a) {
            if (factory.b(clazz)) {
                return true;
            }
        }
        return false;
    }
}
