// Stand-in for one of ML Kit's telemetry records (named only as ScoreHistogram; registered with ScoreHistogramEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ScoreHistogram {
}
