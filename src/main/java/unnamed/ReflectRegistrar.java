/*
 * Encoder singleton. Its static block chains seven Message2 bindings through
 * ConfigFactory.bindMessage, starting from Marker2 1 and adding indexes 2 through 7. It then
 * passes the chain to ConfigFactory.finish once, when the class is initialized.
 */
package unnamed;

public final class ReflectRegistrar implements ObjectEncoder {
    public static final ReflectRegistrar INSTANCE = new ReflectRegistrar();

    static {
        Class<?> cls = Message2.class;
        ConfigFactory.finish(ConfigFactory.bindMessage(Message2.class, ConfigFactory.withMessageIndex(7, ConfigFactory.bindMessage(cls, ConfigFactory.withMessageIndex(6, ConfigFactory.bindMessage(cls, ConfigFactory.withMessageIndex(5, ConfigFactory.bindMessage(cls, ConfigFactory.withMessageIndex(4, ConfigFactory.bindMessage(cls, ConfigFactory.withMessageIndex(3, ConfigFactory.bindMessage(cls, ConfigFactory.withMessageIndex(2, ConfigFactory.bindMessage(cls, new Marker2(1)))))))))))))));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // encode always throws: NullPointerException for a null first argument, ClassCastException
        // otherwise.
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
