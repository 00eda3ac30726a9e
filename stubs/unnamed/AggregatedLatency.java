// Stand-in for one of ML Kit's telemetry records (named only as AggregatedLatency; registered with AggregatedLatencyEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AggregatedLatency {
}
