// Stand-in for one of ML Kit's telemetry records (named only as ResultSummary; registered with ResultSummaryEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ResultSummary {
}
