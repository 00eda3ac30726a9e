// Stand-in for play-services-measurement's flag-set supplier holder (named only as FlagSupplierHolder): a lazily made
// BooleanFlagSet.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FlagSupplierHolder {
    public static final FlagSupplierHolder INSTANCE = new FlagSupplierHolder();

    public final Lazy<BooleanFlagSet> supplier = LazyKt.lazy(BooleanFlagSet::new);
}
