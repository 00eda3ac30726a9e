// Stand-in for grpc-api's ConnectivityState (named only as ChannelState): a channel's connectivity.
package unnamed;

public enum ChannelState {
    CONNECTING,
    READY,
    TRANSIENT_FAILURE,
    IDLE,
    SHUTDOWN
}
