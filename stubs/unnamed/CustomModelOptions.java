// Stand-in for one of ML Kit's telemetry records (named only as CustomModelOptions; registered with CustomModelOptionsEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class CustomModelOptions {
}
