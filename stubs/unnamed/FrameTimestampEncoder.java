// Stand-in for ML Kit's telemetry encoder of FrameTimestamp (named only as FrameTimestampEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FrameTimestampEncoder {
    public static final FrameTimestampEncoder INSTANCE = new FrameTimestampEncoder();

    private FrameTimestampEncoder() {
    }
}
