// Stand-in for ML Kit's telemetry encoder of PoseDetectionEvent (named only as PoseDetectionEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class PoseDetectionEventEncoder {
    public static final PoseDetectionEventEncoder INSTANCE = new PoseDetectionEventEncoder();

    private PoseDetectionEventEncoder() {
    }
}
