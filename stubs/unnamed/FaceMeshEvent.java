// Stand-in for one of ML Kit's telemetry records (named only as FaceMeshEvent; registered with FaceMeshEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FaceMeshEvent {
}
