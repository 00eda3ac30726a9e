// Stand-in for one of ML Kit's telemetry records (named only as SdkInfo; registered with SdkInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SdkInfo {
}
