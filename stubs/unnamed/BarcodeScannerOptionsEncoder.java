// Stand-in for ML Kit's telemetry encoder of BarcodeScannerOptions (named only as BarcodeScannerOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class BarcodeScannerOptionsEncoder {
    public static final BarcodeScannerOptionsEncoder INSTANCE = new BarcodeScannerOptionsEncoder();

    private BarcodeScannerOptionsEncoder() {
    }
}
