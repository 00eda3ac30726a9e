// Stand-in for one of ML Kit's telemetry records (named only as InitializationEvent; registered with InitializationEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class InitializationEvent {
}
