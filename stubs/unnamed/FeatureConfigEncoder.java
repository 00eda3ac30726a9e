// Stand-in for ML Kit's telemetry encoder of FeatureConfig (named only as FeatureConfigEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FeatureConfigEncoder {
    public static final FeatureConfigEncoder INSTANCE = new FeatureConfigEncoder();

    private FeatureConfigEncoder() {
    }
}
