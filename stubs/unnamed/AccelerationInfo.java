// Stand-in for one of ML Kit's telemetry records (named only as AccelerationInfo; registered with AccelerationInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AccelerationInfo {
}
