// Stand-in for ML Kit's telemetry encoder of ObjectDetectionEvent (named only as ObjectDetectionEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ObjectDetectionEventEncoder {
    public static final ObjectDetectionEventEncoder INSTANCE = new ObjectDetectionEventEncoder();

    private ObjectDetectionEventEncoder() {
    }
}
