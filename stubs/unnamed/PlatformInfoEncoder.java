// Stand-in for ML Kit's telemetry encoder of PlatformInfo (named only as PlatformInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class PlatformInfoEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();

    private PlatformInfoEncoder() {
    }
}
