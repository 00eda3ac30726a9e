// Stand-in for ML Kit's telemetry encoder of ShutdownEvent (named only as ShutdownEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ShutdownEventEncoder {
    public static final ShutdownEventEncoder INSTANCE = new ShutdownEventEncoder();

    private ShutdownEventEncoder() {
    }
}
