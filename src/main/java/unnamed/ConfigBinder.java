/*
 * Holds a singleton TypeBinder whose bind throws in every case. Loading the class once builds a
 * ConfigFactory rule chain for ConfigEntry with tags 2 and 3 over ParseRule(1) and keeps no
 * reference to the result.
 */
package unnamed;

public final class ConfigBinder implements TypeBinder {
    public static final ConfigBinder INSTANCE;

    @Override
    public void bind(Object obj, Object arg1) {
        if (obj == null) {
            ValueHolder holder = (ValueHolder)arg1;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ConfigBinder();
        Class<ConfigEntry> ch = ConfigEntry.class;
        ConfigFactory.build(ConfigFactory.forType(ch, ConfigFactory.withTag(3, ConfigFactory.forType(ch, ConfigFactory.withTag(2, ConfigFactory.forType(ch, new ParseRule(1)))))));
    }
}
