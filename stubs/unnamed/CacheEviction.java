// Stand-in for one of ML Kit's telemetry records (named only as CacheEviction; registered with CacheEvictionEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CacheEviction {
}
