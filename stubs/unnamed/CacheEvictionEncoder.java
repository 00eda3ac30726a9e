// Stand-in for ML Kit's telemetry encoder of CacheEviction (named only as CacheEvictionEncoder): the shared instance the encoder config registers.
package unnamed;

public final class CacheEvictionEncoder {
    public static final CacheEvictionEncoder INSTANCE = new CacheEvictionEncoder();

    private CacheEvictionEncoder() {
    }
}
