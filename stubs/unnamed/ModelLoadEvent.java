// Stand-in for one of ML Kit's telemetry records (named only as ModelLoadEvent; registered with ModelLoadEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ModelLoadEvent {
}
