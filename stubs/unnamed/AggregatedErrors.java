// Stand-in for one of ML Kit's telemetry records (named only as AggregatedErrors; registered with AggregatedErrorsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class AggregatedErrors {
}
