/*
 * Defines the constant NONE as 0, and loading the class also reads FlagRegistrar.instance, which
 * initializes that class.
 */
package unnamed;

public abstract class FlagDefaults {

    public static final int NONE;

    static {
        NONE = 0;
        FlagRegistrar flagRegistrar = FlagRegistrar.instance;
    }
}
