// Stand-in for one of ML Kit's telemetry records (named only as TextRecognizerOptions; registered with TextRecognizerOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TextRecognizerOptions {
}
