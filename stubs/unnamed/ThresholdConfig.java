// Stand-in for one of ML Kit's telemetry records (named only as ThresholdConfig; registered with ThresholdConfigEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ThresholdConfig {
}
