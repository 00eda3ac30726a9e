/*
 * Holds one shared encoder instance. Its static initializer builds a configuration through nested
 * ConfigFactory calls that bind ConfigEntry with the values 3 and 2 around a ParseRule of 1, and
 * the built result is not kept.
 */
package unnamed;

public final class ConfigEntryRegistry implements ValueEncoder {
    public static final ConfigEntryRegistry INSTANCE = new ConfigEntryRegistry();

    static {
        ConfigFactory.build(ConfigFactory.bindType(ConfigEntry.class, ConfigFactory.withNumber(3, ConfigFactory.bindType(ConfigEntry.class, ConfigFactory.withNumber(2, ConfigFactory.bindType(ConfigEntry.class, new ParseRule(1)))))));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
