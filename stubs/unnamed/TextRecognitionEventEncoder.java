// Stand-in for ML Kit's telemetry encoder of TextRecognitionEvent (named only as TextRecognitionEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TextRecognitionEventEncoder {
    public static final TextRecognitionEventEncoder INSTANCE = new TextRecognitionEventEncoder();

    private TextRecognitionEventEncoder() {
    }
}
