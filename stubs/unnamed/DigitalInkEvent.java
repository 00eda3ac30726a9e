// Stand-in for one of ML Kit's telemetry records (named only as DigitalInkEvent; registered with DigitalInkEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class DigitalInkEvent {
}
