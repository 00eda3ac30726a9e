// Stand-in for one of ML Kit's telemetry records (named only as OcrElementInfo; registered with OcrElementInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class OcrElementInfo {
}
