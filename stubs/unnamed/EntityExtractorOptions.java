// Stand-in for one of ML Kit's telemetry records (named only as EntityExtractorOptions; registered with EntityExtractorOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class EntityExtractorOptions {
}
