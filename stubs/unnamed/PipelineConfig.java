// Stand-in for one of ML Kit's telemetry records (named only as PipelineConfig; registered with PipelineConfigEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class PipelineConfig {
}
