/*
 * Encoder singleton whose encode never returns normally, plus a static initialiser that registers
 * a nested chain of ConfigEntry rules once, when the class is initialised.
 */
package unnamed;

public final class TypeBinder implements ObjectEncoder {
    public static final TypeBinder INSTANCE = new TypeBinder();

    @Override
    public final void encode(Object value, Object holder) {
        // A null value throws NullPointerException through throw null; any other value throws
        // ClassCastException.
        if (value == null) {
            ValueHolder valueHolder = (ValueHolder) holder;
            throw null;
        }
        throw new ClassCastException();
    }

    public TypeBinder() {
    }

    static {
        ConfigFactory.register(ConfigFactory.ofType(ConfigEntry.class, ConfigFactory.atIndex(7, ConfigFactory.ofType(ConfigEntry.class, ConfigFactory.atIndex(6, ConfigFactory.ofType(ConfigEntry.class, ConfigFactory.atIndex(5, ConfigFactory.ofType(ConfigEntry.class, ConfigFactory.atIndex(4, ConfigFactory.ofType(ConfigEntry.class, ConfigFactory.atIndex(3, ConfigFactory.ofType(ConfigEntry.class, ConfigFactory.atIndex(2, ConfigFactory.ofType(ConfigEntry.class, new ParseRule(1)))))))))))))));
    }
}
