/*
 * Encoder singleton that binds ConfigEntry twice, first with ParseRule 1 and then index 2, and
 * finishes the chain when the class is initialized.
 */
package unnamed;

public final class SingleRegistrar implements ObjectEncoder {
    public static final SingleRegistrar INSTANCE = new SingleRegistrar();

    static {
        ConfigFactory.finish(ConfigFactory.bind(ConfigEntry.class, ConfigFactory.withIndex(2, ConfigFactory.bind(ConfigEntry.class, new ParseRule(1)))));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // encode never returns: a null argument gives NullPointerException, anything else gives
        // ClassCastException.
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
