// Stand-in for one of ML Kit's telemetry records (named only as GpuInfo; registered with GpuInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class GpuInfo {
}
