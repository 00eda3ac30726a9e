// Stand-in for ML Kit's telemetry encoder of FaceDetectionEvent (named only as FaceDetectionEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FaceDetectionEventEncoder {
    public static final FaceDetectionEventEncoder INSTANCE = new FaceDetectionEventEncoder();

    private FaceDetectionEventEncoder() {
    }
}
