// Stand-in for ML Kit's telemetry encoder of StreamInfo (named only as StreamInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class StreamInfoEncoder {
    public static final StreamInfoEncoder INSTANCE = new StreamInfoEncoder();

    private StreamInfoEncoder() {
    }
}
