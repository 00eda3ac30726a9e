// Stand-in for ML Kit's telemetry encoder of ScoreHistogram (named only as ScoreHistogramEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ScoreHistogramEncoder {
    public static final ScoreHistogramEncoder INSTANCE = new ScoreHistogramEncoder();

    private ScoreHistogramEncoder() {
    }
}
