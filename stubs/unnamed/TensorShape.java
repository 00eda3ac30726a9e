// Stand-in for one of ML Kit's telemetry records (named only as TensorShape; registered with TensorShapeEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TensorShape {
}
