/*
 * Singleton encoder whose static initializer registers a ChainBuilder entry that pairs RecordType
 * with a RecordMarker. The registration runs once, when the class is first initialized.
 */
package unnamed;

public final class ReflectionRegistrar implements ObjectEncoder {
    public static final ReflectionRegistrar INSTANCE = new ReflectionRegistrar();

    static {
        ChainBuilder.register(ChainBuilder.of(RecordType.class, new RecordMarker(1)));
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
