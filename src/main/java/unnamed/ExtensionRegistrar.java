/*
 * Singleton encoder whose static initializer uses ChainBuilder to register a Message2 chain.
 */
package unnamed;

public final class ExtensionRegistrar implements ObjectEncoder {
    public static final ExtensionRegistrar INSTANCE = new ExtensionRegistrar();

    static {
        Class<Message2> messageClass = Message2.class;
        Class<Message2> messageClass1 = Message2.class;
        // Built from the inside out: a wrap holding Marker2, then tag 2, another wrap, tag 3 and
        // an outer wrap.
        ChainBuilder.register(ChainBuilder.wrap(Message2.class, ChainBuilder.tag(3, ChainBuilder.wrap(messageClass1, ChainBuilder.tag(2, ChainBuilder.wrap(messageClass, new Marker2(1)))))));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object value, Object holder) {
        if (value == null) {
            ValueHolder valueHolder = (ValueHolder) holder;
            throw null;
        }
        throw new ClassCastException();
    }
}
