// Stand-in for one of ML Kit's telemetry records (named only as CacheInfo; registered with CacheInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CacheInfo {
}
