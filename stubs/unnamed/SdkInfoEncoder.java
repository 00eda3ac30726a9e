// Stand-in for ML Kit's telemetry encoder of SdkInfo (named only as SdkInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class SdkInfoEncoder {
    public static final SdkInfoEncoder INSTANCE = new SdkInfoEncoder();

    private SdkInfoEncoder() {
    }
}
