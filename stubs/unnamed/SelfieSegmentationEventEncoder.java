// Stand-in for ML Kit's telemetry encoder of SelfieSegmentationEvent (named only as SelfieSegmentationEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SelfieSegmentationEventEncoder {
    public static final SelfieSegmentationEventEncoder INSTANCE = new SelfieSegmentationEventEncoder();

    private SelfieSegmentationEventEncoder() {
    }
}
