// Stand-in for ML Kit's telemetry encoder of ObjectDetectorOptions (named only as ObjectDetectorOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ObjectDetectorOptionsEncoder {
    public static final ObjectDetectorOptionsEncoder INSTANCE = new ObjectDetectorOptionsEncoder();

    private ObjectDetectorOptionsEncoder() {
    }
}
