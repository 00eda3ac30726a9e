// Stand-in for ML Kit's telemetry encoder of FallbackEvent (named only as FallbackEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class FallbackEventEncoder {
    public static final FallbackEventEncoder INSTANCE = new FallbackEventEncoder();

    private FallbackEventEncoder() {
    }
}
