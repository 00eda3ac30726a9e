// Stand-in for ML Kit's telemetry encoder of ThresholdConfig (named only as ThresholdConfigEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ThresholdConfigEncoder {
    public static final ThresholdConfigEncoder INSTANCE = new ThresholdConfigEncoder();

    private ThresholdConfigEncoder() {
    }
}
