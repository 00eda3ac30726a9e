// Stand-in for one of ML Kit's telemetry records (named only as LanguageIdEvent; registered with LanguageIdEventEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class LanguageIdEvent {
}
