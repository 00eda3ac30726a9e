// Stand-in for ML Kit's telemetry encoder of BarcodeScanningEvent (named only as BarcodeScanningEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class BarcodeScanningEventEncoder {
    public static final BarcodeScanningEventEncoder INSTANCE = new BarcodeScanningEventEncoder();

    private BarcodeScanningEventEncoder() {
    }
}
