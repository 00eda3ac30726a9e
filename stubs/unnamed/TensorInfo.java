// Stand-in for one of ML Kit's telemetry records (named only as TensorInfo; registered with TensorInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TensorInfo {
}
