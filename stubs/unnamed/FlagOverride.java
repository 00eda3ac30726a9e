// Stand-in for one of ML Kit's telemetry records (named only as FlagOverride; registered with FlagOverrideEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FlagOverride {
}
