// Stand-in for ML Kit's telemetry encoder of SmartReplyEvent (named only as SmartReplyEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SmartReplyEventEncoder {
    public static final SmartReplyEventEncoder INSTANCE = new SmartReplyEventEncoder();

    private SmartReplyEventEncoder() {
    }
}
