/*
 * An encoder that always throws. A null first argument ends in throw null, and every non-null one
 * in a ClassCastException.
 */
package unnamed;

public final class ThrowingConsumer implements ObjectEncoder {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            // With a null first argument, a second argument that is not an EncoderContext fails
            // this cast with a ClassCastException before throw null is reached.
            EncoderContext context = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Loading the class registers one nested binding: ConfigEntry is bound five times, with
        // tags 5 down to 2 wrapped around the innermost ParseRule(1).
        Class<ConfigEntry> entry1 = ConfigEntry.class;
        Class<ConfigEntry> entry2 = ConfigEntry.class;
        Class<ConfigEntry> entry3 = ConfigEntry.class;
        Class<ConfigEntry> entry4 = ConfigEntry.class;
        ConfigFactory.register(ConfigFactory.bind(ConfigEntry.class, ConfigFactory.tagged(5, ConfigFactory.bind(entry4, ConfigFactory.tagged(4, ConfigFactory.bind(entry3, ConfigFactory.tagged(3, ConfigFactory.bind(entry2, ConfigFactory.tagged(2, ConfigFactory.bind(entry1, new ParseRule(1)))))))))));
    }
}
