// Stand-in for one of ML Kit's telemetry records (named only as FeatureConfig; registered with FeatureConfigEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FeatureConfig {
}
