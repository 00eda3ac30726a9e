// Stand-in for one of ML Kit's telemetry records (named only as ExperimentInfo; registered with ExperimentInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ExperimentInfo {
}
