/*
 * Holds one shared encoder and, during class initialization, builds a ChainBuilder rule chain over
 * RecordType; every encode call throws.
 */
package unnamed;

public final class ExtraTypeRegistrar implements ValueEncoder {
    public static final ExtraTypeRegistrar instance;

    static {
        instance = new ExtraTypeRegistrar();
        Class<RecordType> klass1 = RecordType.class;
        Class<RecordType> klass2 = RecordType.class;
        Class<RecordType> klass3 = RecordType.class;
        Class<RecordType> klass4 = RecordType.class;
        Class<RecordType> klass5 = RecordType.class;
        Class<RecordType> klass6 = RecordType.class;
        // The chain nests outside in at indexes 7, 6, 5, 4, 3, 2, each wrapping RecordType, with
        // FieldRule(1) innermost.
        ChainBuilder.finish(ChainBuilder.ofType(RecordType.class,
                ChainBuilder.atIndex(7,
                ChainBuilder.ofType(klass6,
                ChainBuilder.atIndex(6,
                ChainBuilder.ofType(klass5, ChainBuilder.atIndex(5, ChainBuilder.ofType(klass4, ChainBuilder.atIndex(4,
                ChainBuilder.ofType(klass3, ChainBuilder.atIndex(3, ChainBuilder.ofType(klass2, ChainBuilder.atIndex(2,
                ChainBuilder.ofType(klass1, new FieldRule(1)))))))))))))));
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
