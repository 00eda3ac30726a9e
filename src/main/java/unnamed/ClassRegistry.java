/*
 * Encoder singleton. Its static block builds a seven-step binding chain for ConfigEntry by nesting
 * ConfigFactory.bind calls, starting from ParseRule 1 and adding indexes 2 through 7, then passes
 * the result to ConfigFactory.finish once, when the class is initialized.
 */
package unnamed;

public final class ClassRegistry implements ObjectEncoder {
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        Class<?> cls = ConfigEntry.class;
        ConfigFactory.finish(ConfigFactory.bind(ConfigEntry.class, ConfigFactory.withIndex(7, ConfigFactory.bind(cls, ConfigFactory.withIndex(6, ConfigFactory.bind(cls, ConfigFactory.withIndex(5, ConfigFactory.bind(cls, ConfigFactory.withIndex(4, ConfigFactory.bind(cls, ConfigFactory.withIndex(3, ConfigFactory.bind(cls, ConfigFactory.withIndex(2, ConfigFactory.bind(cls, new ParseRule(1)))))))))))))));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally: a null first argument raises NullPointerException through
        // throw null, and any other value raises ClassCastException.
        if (obj == null) {
            ValueHolder valueHolder = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
