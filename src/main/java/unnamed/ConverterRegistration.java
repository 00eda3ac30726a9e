/*
 * Exposes one shared TypeBinder and, at class load, registers a ConfigEntry description built from
 * a ParseRule(1) wrapped at indexes 2 and 3.
 */
package unnamed;

public final class ConverterRegistration implements TypeBinder {
    public static final ConverterRegistration INSTANCE;
    @Override
    public final void bind(Object nonValue, Object value) {
        // Both branches throw: NullPointerException, or ClassCastException for a non-ValueHolder,
        // when the first argument is null, and ClassCastException otherwise.
        if (nonValue == null) {
            ValueHolder holder = (ValueHolder) value;
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        INSTANCE = new ConverterRegistration();
        Class first = ConfigEntry.class;
        Class second = ConfigEntry.class;
        ConfigFactory.register(ConfigFactory.ofEntry(ConfigEntry.class, ConfigFactory.atIndex(3, ConfigFactory.ofEntry(second, ConfigFactory.atIndex(2, ConfigFactory.ofEntry(first, new ParseRule(1)))))));
    }
}
