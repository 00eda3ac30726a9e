// Stand-in for one of ML Kit's telemetry records (named only as BatteryStats; registered with BatteryStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class BatteryStats {
}
