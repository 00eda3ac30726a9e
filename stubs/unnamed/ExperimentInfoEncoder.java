// Stand-in for ML Kit's telemetry encoder of ExperimentInfo (named only as ExperimentInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ExperimentInfoEncoder {
    public static final ExperimentInfoEncoder INSTANCE = new ExperimentInfoEncoder();

    private ExperimentInfoEncoder() {
    }
}
