// Stand-in for ML Kit's telemetry encoder of LanguageIdOptions (named only as LanguageIdOptionsEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LanguageIdOptionsEncoder {
    public static final LanguageIdOptionsEncoder INSTANCE = new LanguageIdOptionsEncoder();

    private LanguageIdOptionsEncoder() {
    }
}
