// Stand-in for one of ML Kit's telemetry records (named only as CollectionUtils; registered with CollectionUtilsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CollectionUtils {
}
