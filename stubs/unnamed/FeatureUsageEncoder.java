// Stand-in for ML Kit's telemetry encoder of FeatureUsage (named only as FeatureUsageEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FeatureUsageEncoder {
    public static final FeatureUsageEncoder INSTANCE = new FeatureUsageEncoder();

    private FeatureUsageEncoder() {
    }
}
