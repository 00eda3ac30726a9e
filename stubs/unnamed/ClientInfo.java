// Stand-in for one of ML Kit's telemetry records (named only as ClientInfo; registered with ClientInfoEncoder in NetworkPlatform.registerEncoders).
package unnamed;

public final class ClientInfo {
}
