// Stand-in for one of ML Kit's telemetry records (named only as UsageCounter; registered with UsageCounterEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class UsageCounter {
}
