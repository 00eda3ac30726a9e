// Stand-in for ML Kit's telemetry encoder of InkRecognizerOptions (named only as InkRecognizerOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class InkRecognizerOptionsEncoder {
    public static final InkRecognizerOptionsEncoder INSTANCE = new InkRecognizerOptionsEncoder();

    private InkRecognizerOptionsEncoder() {
    }
}
