// Stand-in for one of ML Kit's telemetry records (named only as AggregatedInferences; registered with AggregatedInferencesEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AggregatedInferences {
}
