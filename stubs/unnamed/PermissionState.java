// Stand-in for one of ML Kit's telemetry records (named only as PermissionState; registered with PermissionStateEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class PermissionState {
}
