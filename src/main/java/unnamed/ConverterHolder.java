/*
 * Encoder whose encode never returns normally: a null value throws NullPointerException, because
 * throwing null does, and any other value throws ClassCastException. Loading the class registers a
 * ConfigEntry chain built from ParseRule(1) and then indexes 2, 3 and 4.
 */
package unnamed;

public final class ConverterHolder implements ObjectEncoder {
    public static final ConverterHolder INSTANCE = new ConverterHolder();

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            ValueHolder holder = (ValueHolder)context;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        Class<ConfigEntry> in = ConfigEntry.class;
        ConfigFactory.register(ConfigFactory.addEntry(in, ConfigFactory.withIndex(4,
                ConfigFactory.addEntry(in, ConfigFactory.withIndex(3,
                        ConfigFactory.addEntry(in, ConfigFactory.withIndex(2,
                                ConfigFactory.addEntry(in, new ParseRule(1)))))))));
    }
}
