// Stand-in for one of ML Kit's telemetry records (named only as OcrBlockInfo; registered with OcrBlockInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class OcrBlockInfo {
}
