// Stand-in for one of ML Kit's telemetry records (named only as OcrLineInfo; registered with OcrLineInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class OcrLineInfo {
}
