// Stand-in for one of ML Kit's telemetry records (named only as ConsentState; registered with ConsentStateEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ConsentState {
}
