// Stand-in for ML Kit's telemetry encoder of OcrLineInfo (named only as OcrLineInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class OcrLineInfoEncoder {
    public static final OcrLineInfoEncoder INSTANCE = new OcrLineInfoEncoder();

    private OcrLineInfoEncoder() {
    }
}
