// Stand-in for one of ML Kit's telemetry records (named only as ShutdownEvent; registered with ShutdownEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ShutdownEvent {
}
