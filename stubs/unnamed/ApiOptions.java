// Stand-in for one of ML Kit's telemetry records (named only as ApiOptions; registered with ApiOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ApiOptions {
}
