// Stand-in for one of ML Kit's telemetry records (named only as FallbackEvent; registered with FallbackEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class FallbackEvent {
}
