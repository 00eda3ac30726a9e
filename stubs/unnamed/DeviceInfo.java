// Stand-in for one of ML Kit's telemetry records (named only as DeviceInfo; registered with DeviceInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DeviceInfo {
}
