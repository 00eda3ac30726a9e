// Stand-in for one of ML Kit's telemetry records (named only as FeatureUsage; registered with FeatureUsageEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FeatureUsage {
}
