// Stand-in for ML Kit's telemetry encoder of InitializationEvent (named only as InitializationEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class InitializationEventEncoder {
    public static final InitializationEventEncoder INSTANCE = new InitializationEventEncoder();

    private InitializationEventEncoder() {
    }
}
