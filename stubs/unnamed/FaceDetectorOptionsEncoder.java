// Stand-in for ML Kit's telemetry encoder of FaceDetectorOptions (named only as FaceDetectorOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FaceDetectorOptionsEncoder {
    public static final FaceDetectorOptionsEncoder INSTANCE = new FaceDetectorOptionsEncoder();

    private FaceDetectorOptionsEncoder() {
    }
}
