// Stand-in for a library flag-set supplier (named only as FlagProviders): supplies the FlagValues set.
package unnamed;

import java.util.function.Supplier;

public final class FlagProviders {
    public static final Supplier<FlagValues> supplier = FlagValues::new;

    private FlagProviders() {
    }
}
