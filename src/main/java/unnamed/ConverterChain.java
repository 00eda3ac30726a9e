/*
 * Exposes one shared TypeBinder whose bind throws in every case, and whose static initializer
 * registers a nested ConfigFactory description of Message2 at slots 2 through 6.
 */
package unnamed;

public final class ConverterChain implements TypeBinder {
    public static final ConverterChain INSTANCE;
    @Override
    public final void bind(Object nonValue, Object value) {
        // A null first argument makes the second be cast to ValueHolder, so a non-ValueHolder
        // gives ClassCastException and otherwise throw null raises NullPointerException; any
        // non-null first argument gives ClassCastException.
        if (nonValue == null) {
            ValueHolder holder = (ValueHolder) value;
            throw null;
        }
        throw new ClassCastException();
    }
    static {
        INSTANCE = new ConverterChain();
        Class<Message2> first = Message2.class;
        Class<Message2> second = Message2.class;
        Class<Message2> third = Message2.class;
        Class<Message2> fourth = Message2.class;
        Class<Message2> fifth = Message2.class;
        // The nesting builds inside out: Marker2(1) is wrapped by ofMessage and atSlot(2), each
        // further level adds slots 3, 4, 5 and 6, and the outermost ofMessage is what gets
        // registered.
        ConfigFactory.register(ConfigFactory.ofMessage(Message2.class,
                ConfigFactory.atSlot(6,
                ConfigFactory.ofMessage(fifth, ConfigFactory.atSlot(5, ConfigFactory.ofMessage(fourth,
                ConfigFactory.atSlot(4, ConfigFactory.ofMessage(third, ConfigFactory.atSlot(3, ConfigFactory.ofMessage(second, ConfigFactory.atSlot(2, ConfigFactory.ofMessage(first, new Marker2(1)))))))))))));
    }
}
