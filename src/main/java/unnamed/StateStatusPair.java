/*
 * Immutable pair of a connectivity state and a status, compared by value. ofState is the shortcut
 * for a state without an error: it rejects TRANSIENT_FAILURE and pairs the state with OK.
 */
package unnamed;

public final class StateStatusPair {
    public final ConnectivityState state;
    public final ConnectivityStatus status;

    public StateStatusPair(ConnectivityState connectivityState, ConnectivityStatus connectivityStatus) {
        this.state = connectivityState;
        Checks2.requireNonNull(connectivityStatus, "status is null");
        this.status = connectivityStatus;
    }

    public static StateStatusPair ofState(ConnectivityState connectivityState) {
        Checks2.require("state is TRANSIENT_ERROR. Use forError() instead", connectivityState != ConnectivityState.TRANSIENT_FAILURE);
        return new StateStatusPair(connectivityState, ConnectivityStatus.OK);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StateStatusPair)) {
            return false;
        }
        StateStatusPair stateStatusPair = (StateStatusPair) obj;
        // The state is compared with equals, the status by reference.
        if (!this.state.equals(stateStatusPair.state) || this.status != stateStatusPair.status) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.status.hashCode() ^ this.state.hashCode();
    }

    @Override
    public final String toString() {
        // An OK status prints only the state; any other status prints the state followed by the
        // status in parentheses, such as TRANSIENT_FAILURE(status).
        if (this.status.isOk()) {
            return this.state.toString();
        }
        return this.state + "(" + this.status + ")";
    }
}
