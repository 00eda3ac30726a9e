// Stand-in for ML Kit's telemetry encoder of LanguageInfo (named only as LanguageInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LanguageInfoEncoder {
    public static final LanguageInfoEncoder INSTANCE = new LanguageInfoEncoder();

    private LanguageInfoEncoder() {
    }
}
