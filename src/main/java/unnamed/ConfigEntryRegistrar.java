package unnamed;

public final class ConfigEntryRegistrar implements ObjectEncoder {
    public static final ConfigEntryRegistrar INSTANCE = new ConfigEntryRegistrar();

    static {
        FieldDescriptors.register(FieldDescriptors.wrapRule(ConfigEntry.class, new ParseRule(1)));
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
