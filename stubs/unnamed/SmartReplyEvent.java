// Stand-in for one of ML Kit's telemetry records (named only as SmartReplyEvent; registered with SmartReplyEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class SmartReplyEvent {
}
