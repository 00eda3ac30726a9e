// Stand-in for play-services-measurement's boolean flag set (named only as BooleanFlagSet).
package unnamed;

public final class BooleanFlagSet {
    public static final MeasurementFlags.Flag enabledFlag = new MeasurementFlags.Flag("measurement.enabled", Boolean.FALSE);
}
