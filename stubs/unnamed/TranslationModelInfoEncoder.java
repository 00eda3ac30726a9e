// Stand-in for ML Kit's telemetry encoder of TranslationModelInfo (named only as TranslationModelInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class TranslationModelInfoEncoder {
    public static final TranslationModelInfoEncoder INSTANCE = new TranslationModelInfoEncoder();

    private TranslationModelInfoEncoder() {
    }
}
