// Stand-in for a library's flag store loader (phenotype-style): with no flag service here, loading does nothing
// and the flags (FlagValues) answer their defaults.
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public final class FlagStore {
    public static final List<Object> ALL = Collections.emptyList();
    public static final Supplier<Object> loader = () -> ALL;

    private FlagStore() {
    }
}
