// Stand-in for one of ML Kit's telemetry records (named only as TranslationOptions; registered with TranslationOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TranslationOptions {
}
