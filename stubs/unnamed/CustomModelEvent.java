// Stand-in for one of ML Kit's telemetry records (named only as CustomModelEvent; registered with CustomModelEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CustomModelEvent {
}
