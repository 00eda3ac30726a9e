// Stand-in for play-services-measurement's flag supplier (named only as MeasurementFlagSupplier): get() makes sure the
// flag definitions are loaded and returns their list.
package unnamed;

import java.util.List;

public final class MeasurementFlagSupplier {
    public static final MeasurementFlagSupplier INSTANCE = new MeasurementFlagSupplier();

    public List<MeasurementFlags.Flag> get() {
        return MeasurementFlags.snapshot();
    }
}
