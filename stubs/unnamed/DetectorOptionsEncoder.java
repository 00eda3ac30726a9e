// Stand-in for ML Kit's telemetry encoder of DetectorOptions (named only as DetectorOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class DetectorOptionsEncoder {
    public static final DetectorOptionsEncoder INSTANCE = new DetectorOptionsEncoder();

    private DetectorOptionsEncoder() {
    }
}
