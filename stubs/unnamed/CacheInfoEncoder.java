// Stand-in for ML Kit's telemetry encoder of CacheInfo (named only as CacheInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CacheInfoEncoder {
    public static final CacheInfoEncoder INSTANCE = new CacheInfoEncoder();

    private CacheInfoEncoder() {
    }
}
