// Stand-in for ML Kit's telemetry encoder of PoseDetectorOptions (named only as PoseDetectorOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class PoseDetectorOptionsEncoder {
    public static final PoseDetectorOptionsEncoder INSTANCE = new PoseDetectorOptionsEncoder();

    private PoseDetectorOptionsEncoder() {
    }
}
