// Stand-in for a library flag-set holder (named only as BooleanFlagSource): a lazily made BooleanFlags.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BooleanFlagSource {
    public static final BooleanFlagSource instance = new BooleanFlagSource();

    public final Lazy<BooleanFlags> supplier = LazyKt.lazy(BooleanFlags::new);
}
