// Stand-in for one of ML Kit's telemetry records (named only as DelegateError; registered with DelegateErrorEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DelegateError {
}
