// Stand-in for ML Kit's telemetry encoder of TranslationEvent (named only as TranslationEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TranslationEventEncoder {
    public static final TranslationEventEncoder INSTANCE = new TranslationEventEncoder();

    private TranslationEventEncoder() {
    }
}
