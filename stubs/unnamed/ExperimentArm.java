// Stand-in for one of ML Kit's telemetry records (named only as ExperimentArm; registered with ExperimentArmEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ExperimentArm {
}
