// Stand-in for ML Kit's telemetry encoder of LocaleInfo (named only as LocaleInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class LocaleInfoEncoder {
    public static final LocaleInfoEncoder INSTANCE = new LocaleInfoEncoder();

    private LocaleInfoEncoder() {
    }
}
