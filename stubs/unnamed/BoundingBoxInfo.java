// Stand-in for one of ML Kit's telemetry records (named only as BoundingBoxInfo; registered with BoundingBoxInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class BoundingBoxInfo {
}
