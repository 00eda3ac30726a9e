// Stand-in for ML Kit's telemetry encoder of SegmenterOptions (named only as SegmenterOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SegmenterOptionsEncoder {
    public static final SegmenterOptionsEncoder INSTANCE = new SegmenterOptionsEncoder();

    private SegmenterOptionsEncoder() {
    }
}
