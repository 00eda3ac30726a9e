// Stand-in for ML Kit's telemetry encoder of ExecutorInfo (named only as ExecutorInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ExecutorInfoEncoder {
    public static final ExecutorInfoEncoder INSTANCE = new ExecutorInfoEncoder();

    private ExecutorInfoEncoder() {
    }
}
