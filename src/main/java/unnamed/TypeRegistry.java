/*
 * Exposes a single shared INSTANCE and, on class load, registers one nested configuration for
 * Message2 through ConfigFactory.
 */
package unnamed;

public final class TypeRegistry implements ObjectEncoder {
    public static final TypeRegistry INSTANCE = new TypeRegistry();

    static {
        // The chain is built inside out: marker2 carrying 1 is wrapped with Message2, then each
        // wrapIndex from 2 up to 10 adds a level that is again wrapped with Message2, and only the
        // outermost result is registered.
        Marker2 marker2 = new Marker2(1);
        Class<Message2> cls = Message2.class;
        ConfigFactory.register(ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(10,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(9,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(8,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(7,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(6,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(5,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(4,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(3,
                ConfigFactory.wrapType(cls,
                ConfigFactory.wrapIndex(2,
                ConfigFactory.wrapType(cls, marker2))))))))))))))))))));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ParanoidDeserializedValueTracker paranoidDeserializedValueTracker = (ParanoidDeserializedValueTracker) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
