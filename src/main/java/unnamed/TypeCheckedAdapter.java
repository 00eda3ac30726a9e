/*
 * Encoder whose encode rejects every value by throwing. A static block registers a nested
 * configuration through ConfigFactory. It starts from Marker2(1) and wraps it for Message2 four
 * times, with tags 2, 3, 4 and 5 from the inside out.
 */
package unnamed;

public final class TypeCheckedAdapter implements ObjectEncoder {

    /**
     * Shared instance, so loading the class runs the static registration once.
     */
    public static final TypeCheckedAdapter INSTANCE = new TypeCheckedAdapter();

    static {
        ConfigFactory.register(
                ConfigFactory.wrap(Message2.class,
                        ConfigFactory.tagged(5, ConfigFactory.wrap(Message2.class,
                                ConfigFactory.tagged(4, ConfigFactory.wrap(Message2.class,
                                        ConfigFactory.tagged(3, ConfigFactory.wrap(Message2.class,
                                                ConfigFactory.tagged(2, ConfigFactory.wrap(Message2.class, new Marker2(1)))))))))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ValueHolder valueHolder = (ValueHolder) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
