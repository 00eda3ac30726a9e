/*
 * Singleton encoder for ConfigEntry; its static block runs ConfigFactory.build over a chain that
 * binds ConfigEntry with tags 3 and 2 around a ParseRule(1).
 */
package unnamed;

public final class ConfigEntryEncoder implements ObjectEncoder {
    public static final ConfigEntryEncoder INSTANCE;

    static {
        ConfigEntryEncoder configEntryEncoder = new ConfigEntryEncoder();
        INSTANCE = configEntryEncoder;
        Class cls = ConfigEntry.class;
        ConfigFactory.build(ConfigFactory.bindType(cls, ConfigFactory.tagged(3, ConfigFactory.bindType(cls, ConfigFactory.tagged(2, ConfigFactory.bindType(cls, new ParseRule(1)))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
