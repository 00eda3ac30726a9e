/*
 * Holds one shared encoder instance. Its static initializer builds a RecordType configuration from
 * six nested bindClass calls: withField for the values 6 down to 2, with an IndexedProvider of 1
 * at the innermost level. The result is discarded.
 */
package unnamed;

public final class RecordTypeRegistry implements ValueEncoder {
    public static final RecordTypeRegistry INSTANCE = new RecordTypeRegistry();

    static {
        Class<RecordType> cls = RecordType.class;
        ConfigFactory.build(ConfigFactory.bindClass(cls, ConfigFactory.withField(6, ConfigFactory.bindClass(cls, ConfigFactory.withField(5, ConfigFactory.bindClass(cls, ConfigFactory.withField(4, ConfigFactory.bindClass(cls, ConfigFactory.withField(3, ConfigFactory.bindClass(cls, ConfigFactory.withField(2, ConfigFactory.bindClass(cls, new IndexedProvider(1)))))))))))));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
