// Stand-in for ML Kit's telemetry encoder of ResultSummary (named only as ResultSummaryEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ResultSummaryEncoder {
    public static final ResultSummaryEncoder INSTANCE = new ResultSummaryEncoder();

    private ResultSummaryEncoder() {
    }
}
