// Stand-in for ML Kit's telemetry encoder of NnapiInfo (named only as NnapiInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class NnapiInfoEncoder {
    public static final NnapiInfoEncoder INSTANCE = new NnapiInfoEncoder();

    private NnapiInfoEncoder() {
    }
}
