/*
 * Singleton sink whose class initialization builds a configuration from nested ConfigEntry wraps,
 * tagged 3 and 2, around a ParseRule of 1.
 */
package unnamed;

public final class ClassRegistryInitializer implements ObjectSink {
    public static final ClassRegistryInitializer INSTANCE = new ClassRegistryInitializer();

    static {
        ConfigFactory.build(ConfigFactory.wrap(ConfigEntry.class, ConfigFactory.tag(3, ConfigFactory.wrap(ConfigEntry.class, ConfigFactory.tag(2, ConfigFactory.wrap(ConfigEntry.class, new ParseRule(1)))))));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // accept never returns. A null first argument reaches throw null, which raises
        // NullPointerException, and any other value raises ClassCastException.
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
