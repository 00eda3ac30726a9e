// Stand-in for one of ML Kit's telemetry records (named only as TextRecognitionEvent; registered with TextRecognitionEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TextRecognitionEvent {
}
