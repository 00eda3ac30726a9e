// Stand-in for one of ML Kit's telemetry records (named only as InkRecognizerOptions; registered with InkRecognizerOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class InkRecognizerOptions {
}
