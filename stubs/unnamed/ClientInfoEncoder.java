// Stand-in for ML Kit's telemetry encoder of ClientInfo (named only as ClientInfoEncoder): the shared instance the encoder config registers.
package unnamed;

public final class ClientInfoEncoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    private ClientInfoEncoder() {
    }
}
