// Stand-in for ML Kit's telemetry encoder of ExperimentArm (named only as ExperimentArmEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ExperimentArmEncoder {
    public static final ExperimentArmEncoder INSTANCE = new ExperimentArmEncoder();

    private ExperimentArmEncoder() {
    }
}
