// Stand-in for ML Kit's telemetry encoder of SegmentationEvent (named only as SegmentationEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SegmentationEventEncoder {
    public static final SegmentationEventEncoder INSTANCE = new SegmentationEventEncoder();

    private SegmentationEventEncoder() {
    }
}
