/*
 * Builds a chain for ClassMarker, with mark 2 around ParseRule(1), once when the class loads.
 * encode never returns normally: a null value throws NullPointerException, and any other value
 * throws ClassCastException.
 */
package unnamed;

public final class ListTypeAdapter implements ObjectEncoder {
    public static final ListTypeAdapter INSTANCE = new ListTypeAdapter();

    static {
        Class<ClassMarker> type = ClassMarker.class;
        ChainBuilder.build(ChainBuilder.link(ClassMarker.class, ChainBuilder.mark(2, ChainBuilder.link(type, new ParseRule(1)))));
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
