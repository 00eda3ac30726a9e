/*
 * A singleton whose callback never returns normally; loading the class also registers a nested
 * configuration.
 */
package unnamed;

public final class ConverterRegistry implements af3 {
    public static final ConverterRegistry instance;

    static {
        instance = new ConverterRegistry();
        // Built inside out: an IntSupplier(1) base is wrapped at levels 2, 3 and 4, each paired
        // with RecordType.
        ConfigFactory.register(ConfigFactory.create(RecordType.class, ConfigFactory.withLevel(4, ConfigFactory.create(RecordType.class, ConfigFactory.withLevel(3, ConfigFactory.create(RecordType.class, ConfigFactory.withLevel(2, ConfigFactory.create(RecordType.class, new IntSupplier(1)))))))));
    }

    @Override
    public final void a(Object value, Object context) {
        // A null value ends in a NullPointerException from throw null; any other value throws
        // ClassCastException.
        if (value == null) {
            ValueHolder holder = (ValueHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
