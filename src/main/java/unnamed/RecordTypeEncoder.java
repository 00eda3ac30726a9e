/*
 * Singleton encoder for RecordType. Its static block runs ConfigFactory.build over a nested chain
 * that attaches RecordType at each index from 9 down to 2, with an IntSupplier(1) innermost.
 */
package unnamed;

public final class RecordTypeEncoder implements ObjectEncoder {
    public static final RecordTypeEncoder INSTANCE;

    static {
        RecordTypeEncoder recordTypeEncoder = new RecordTypeEncoder();
        INSTANCE = recordTypeEncoder;
        ConfigFactory.build(ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(9, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(8, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(7, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(6, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(5, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(4, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(3, ConfigFactory.attachType(RecordType.class, ConfigFactory.indexed(2, ConfigFactory.attachType(RecordType.class, new IntSupplier(1)))))))))))))))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
