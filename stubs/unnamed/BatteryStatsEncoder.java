// Stand-in for ML Kit's telemetry encoder of BatteryStats (named only as BatteryStatsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class BatteryStatsEncoder {
    public static final BatteryStatsEncoder INSTANCE = new BatteryStatsEncoder();

    private BatteryStatsEncoder() {
    }
}
