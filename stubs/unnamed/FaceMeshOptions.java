// Stand-in for one of ML Kit's telemetry records (named only as FaceMeshOptions; registered with FaceMeshOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FaceMeshOptions {
}
