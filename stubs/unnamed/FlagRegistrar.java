// Stand-in for the measurement library's flag registry: FlagDefaults only forces it to load.
package unnamed;

public final class FlagRegistrar {
    public static final FlagRegistrar instance = new FlagRegistrar();

    private FlagRegistrar() {
    }
}
