// Stand-in for ML Kit's telemetry encoder of LanguageIdEvent (named only as LanguageIdEventEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LanguageIdEventEncoder {
    public static final LanguageIdEventEncoder INSTANCE = new LanguageIdEventEncoder();

    private LanguageIdEventEncoder() {
    }
}
