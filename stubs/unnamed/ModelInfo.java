// Stand-in for one of ML Kit's telemetry records (named only as ModelInfo; registered with ModelInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ModelInfo {
}
