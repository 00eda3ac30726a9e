// Stand-in for one of ML Kit's telemetry records (named only as OcrSymbolInfo; registered with OcrSymbolInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class OcrSymbolInfo {
}
