// Stand-in for ML Kit's telemetry encoder of TextRecognizerOptions (named only as TextRecognizerOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TextRecognizerOptionsEncoder {
    public static final TextRecognizerOptionsEncoder INSTANCE = new TextRecognizerOptionsEncoder();

    private TextRecognizerOptionsEncoder() {
    }
}
