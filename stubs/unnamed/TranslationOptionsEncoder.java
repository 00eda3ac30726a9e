// Stand-in for ML Kit's telemetry encoder of TranslationOptions (named only as TranslationOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TranslationOptionsEncoder {
    public static final TranslationOptionsEncoder INSTANCE = new TranslationOptionsEncoder();

    private TranslationOptionsEncoder() {
    }
}
