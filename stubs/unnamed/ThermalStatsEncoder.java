// Stand-in for ML Kit's telemetry encoder of ThermalStats (named only as ThermalStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ThermalStatsEncoder {
    public static final ThermalStatsEncoder INSTANCE = new ThermalStatsEncoder();

    private ThermalStatsEncoder() {
    }
}
