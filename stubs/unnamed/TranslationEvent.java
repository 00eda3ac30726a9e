// Stand-in for one of ML Kit's telemetry records (named only as TranslationEvent; registered with TranslationEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class TranslationEvent {
}
