// Stand-in for ML Kit's telemetry encoder of OcrSymbolInfo (named only as OcrSymbolInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class OcrSymbolInfoEncoder {
    public static final OcrSymbolInfoEncoder INSTANCE = new OcrSymbolInfoEncoder();

    private OcrSymbolInfoEncoder() {
    }
}
