/*
 * Singleton whose class initializer registers a ConfigEntry parse rule with ConfigFactory; accept
 * throws NullPointerException for a null response and ClassCastException for any other.
 */
package unnamed;

public final class ServiceRegistry implements FieldWriter {
    public static final ServiceRegistry INSTANCE;

    static {
        INSTANCE = new ServiceRegistry();
        ConfigFactory.register(
                ConfigFactory.forType(
                        ConfigEntry.class,
                        new ParseRule(1)
                )
        );
    }

    @Override
    public void accept(Object response, Object holder) {
        if (response == null) {
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
