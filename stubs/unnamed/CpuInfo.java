// Stand-in for one of ML Kit's telemetry records (named only as CpuInfo; registered with CpuInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CpuInfo {
}
