// Stand-in for one of ML Kit's telemetry records (named only as UsageAggregate; registered with UsageAggregateEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class UsageAggregate {
}
