// Stand-in for ML Kit's telemetry encoder of SubjectSegmentationEvent (named only as SubjectSegmentationEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SubjectSegmentationEventEncoder {
    public static final SubjectSegmentationEventEncoder INSTANCE = new SubjectSegmentationEventEncoder();

    private SubjectSegmentationEventEncoder() {
    }
}
