/*
 * Builds a chain for Message2, with tag 2 around Marker2(1), once when the class loads. encode
 * never returns normally: a null value throws NullPointerException, and any other value throws
 * ClassCastException.
 */
package unnamed;

public final class ClassTypeAdapter implements ObjectEncoder {
    public static final ClassTypeAdapter INSTANCE = new ClassTypeAdapter();

    static {
        Class<Message2> type = Message2.class;
        ChainBuilder.build(ChainBuilder.chain(Message2.class, ChainBuilder.tag(2, ChainBuilder.chain(type, new Marker2(1)))));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ValueHolder holder = (ValueHolder) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
