// Stand-in for one of ML Kit's telemetry records (named only as AppContextHolder; registered with AppContextHolderEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AppContextHolder {
}
