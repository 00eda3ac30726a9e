// Stand-in for one of ML Kit's telemetry records (named only as ThermalStats; registered with ThermalStatsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ThermalStats {
}
