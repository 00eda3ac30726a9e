/*
 * Singleton ValueEncoder whose class initializer hands ConfigFactory.build a chain that nests
 * Message2 entries, indices 8 down to 2, around a ConfigEntry of 1. Its encode method never
 * returns normally.
 */
package unnamed;

public final class ClassRegistrar implements ValueEncoder {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    @Override
    public final void encode(Object obj, Object valueHolderObj) {
        // A null value throws a NullPointerException after the holder cast, and any other value
        // throws ClassCastException.
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) valueHolderObj;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        ConfigFactory.build(ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(8,
                ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(7,
                ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(6,
                ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(5,
                ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(4,
                ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(3,
                ConfigFactory.forClass(Message2.class,
                ConfigFactory.withIndex(2,
                ConfigFactory.forClass(Message2.class, new ConfigEntry(1)))))))))))))))));
    }
}
