/*
 * Encoder whose encode never returns normally. A null obj throws NullPointerException through
 * throw null, and any other obj throws ClassCastException. Loading the class registers a config
 * built from Message2 and Marker2.
 */
package unnamed;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        ConfigFactory.register(ConfigFactory.build(Message2.class, ConfigFactory.tagged(2, ConfigFactory.build(Message2.class, new Marker2(1)))));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
