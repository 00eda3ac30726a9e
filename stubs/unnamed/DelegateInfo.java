// Stand-in for one of ML Kit's telemetry records (named only as DelegateInfo; registered with DelegateInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DelegateInfo {
}
