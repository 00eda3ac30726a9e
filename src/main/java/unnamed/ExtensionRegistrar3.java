package unnamed;

public final class ExtensionRegistrar3 implements ObjectEncoder {
    public static final ExtensionRegistrar3 INSTANCE = new ExtensionRegistrar3();

    static {
        FieldDescriptors.register(FieldDescriptors.wrap(RecordType.class, FieldDescriptors.tagged(3, FieldDescriptors.wrap(RecordType.class, FieldDescriptors.tagged(2, FieldDescriptors.wrap(RecordType.class, new IntSupplier(1)))))));
    }

    // Encoding is not supported: every input ends in an exception.
    @Override
    public final void encode(Object obj, Object target) {
        // A null object leads to a NullPointerException from throw null, and any other object to a
        // ClassCastException.
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
