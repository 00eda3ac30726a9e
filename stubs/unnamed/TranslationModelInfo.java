// Stand-in for one of ML Kit's telemetry records (named only as TranslationModelInfo; registered with TranslationModelInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TranslationModelInfo {
}
