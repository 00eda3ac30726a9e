/*
 * Singleton whose class initializer registers a nested ConfigEntry rule with ConfigFactory; accept
 * throws NullPointerException for a null response and ClassCastException for any other.
 */
package unnamed;

public final class ServiceRegistryV2 implements FieldWriter {
    public static final ServiceRegistryV2 INSTANCE;

    static {
        INSTANCE = new ServiceRegistryV2();
        Class<ConfigEntry> type = ConfigEntry.class;
        // Built inside out: ParseRule(1) is wrapped for ConfigEntry, tagged 2, wrapped again,
        // tagged 3, then wrapped once more before registration.
        ConfigFactory.register(
                ConfigFactory.forType(
                        ConfigEntry.class,
                        ConfigFactory.withTag(3,
                        ConfigFactory.forType(
                                type,
                                ConfigFactory.withTag(2,
                                ConfigFactory.forType(
                                        type,
                                        new ParseRule(1)
                                ))
                        ))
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
