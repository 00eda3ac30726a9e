// Stand-in for ML Kit's telemetry encoder of DetectionResult (named only as DetectionResultEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DetectionResultEncoder {
    public static final DetectionResultEncoder INSTANCE = new DetectionResultEncoder();

    private DetectionResultEncoder() {
    }
}
