// Stand-in for one of ML Kit's telemetry records (named only as ExecutorInfo; registered with ExecutorInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ExecutorInfo {
}
