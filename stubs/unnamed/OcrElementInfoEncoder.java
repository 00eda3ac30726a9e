// Stand-in for ML Kit's telemetry encoder of OcrElementInfo (named only as OcrElementInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class OcrElementInfoEncoder {
    public static final OcrElementInfoEncoder INSTANCE = new OcrElementInfoEncoder();

    private OcrElementInfoEncoder() {
    }
}
