/*
 * Holds a single shared encoder over ClassMarker, assigned before the chain is built. The chain is
 * built once, during class initialization.
 */
package unnamed;

/**
 * Encoder whose encode always throws; the static block only builds a rule chain.
 */
public final class TypeAdapterRegistrar2 implements ValueEncoder {
    public static final TypeAdapterRegistrar2 instance;

    static {
        instance = new TypeAdapterRegistrar2();
        Class<ClassMarker> klass1 = ClassMarker.class;
        Class<ClassMarker> klass2 = ClassMarker.class;
        Class<ClassMarker> klass3 = ClassMarker.class;
        Class<ClassMarker> klass4 = ClassMarker.class;
        // The chain nests outside in at fields 5, 4, 3, 2, each wrapping ClassMarker, with
        // ParseRule(1) innermost.
        ChainBuilder.finish(ChainBuilder.ofClass(ClassMarker.class,
                ChainBuilder.atField(5, ChainBuilder.ofClass(klass4,
                ChainBuilder.atField(4, ChainBuilder.ofClass(klass3,
                ChainBuilder.atField(3, ChainBuilder.ofClass(klass2,
                ChainBuilder.atField(2, ChainBuilder.ofClass(klass1, new ParseRule(1)))))))))));
    }

    @Override
    public final void encode(Object source, Object extraArg) {
        // A null source casts extraArg first, so a non-ValueHolder gives ClassCastException and
        // otherwise throw null gives NullPointerException; a non-null source gives
        // ClassCastException.
        if (source == null) {
            ValueHolder valueHolder = (ValueHolder) extraArg;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
