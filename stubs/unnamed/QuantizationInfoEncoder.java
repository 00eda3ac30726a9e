// Stand-in for ML Kit's telemetry encoder of QuantizationInfo (named only as QuantizationInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class QuantizationInfoEncoder {
    public static final QuantizationInfoEncoder INSTANCE = new QuantizationInfoEncoder();

    private QuantizationInfoEncoder() {
    }
}
