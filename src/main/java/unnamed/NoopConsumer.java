/*
 * Singleton ValueEncoder whose static block registers tag and depth rules for ConfigEntry through
 * ConfigFactory.
 */
package unnamed;

public final class NoopConsumer implements ValueEncoder {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    static {
        Class<ConfigEntry> cls = ConfigEntry.class;
        Class<ConfigEntry> cls2 = ConfigEntry.class;
        ConfigFactory.finish(ConfigFactory.addRule(ConfigEntry.class, ConfigFactory.withDepth(3, ConfigFactory.addRule(cls2, ConfigFactory.withDepth(2, ConfigFactory.addRule(cls, new FieldTag(1)))))));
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
