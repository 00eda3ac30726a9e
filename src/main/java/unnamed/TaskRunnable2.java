/*
 * Runs one of two shutdown steps on a channel connection, chosen by kind, with a close status.
 * Kind 0 moves the connection to SHUTDOWN, stops reconnect and delayed-shutdown work, and shuts
 * down its transports with the status. Every other kind calls shutdownNow on each transport.
 */
package unnamed;

import java.util.ArrayList;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final ChannelConnection connection;
    public final CloseStatus status;

    public TaskRunnable2(ChannelConnection connection, CloseStatus status, int i) {
        this.kind = i;
        this.connection = connection;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Skips everything if the connection is already in SHUTDOWN, so running this twice
                // does the work once.
                if (this.connection.stateInfo.state != ChannelState.SHUTDOWN) {
                    ChannelConnection conn = this.connection;
                    CloseStatus reason = this.status;
                    // Both transports are captured and their fields cleared before the state
                    // change, so the connection shows no transports once it is SHUTDOWN.
                    conn.shutdownStatus = reason;
                    TransportHandle activeTransport = conn.activeTransport;
                    TransportHandle pendingTransport = conn.pendingTransport;
                    conn.activeTransport = null;
                    conn.pendingTransport = null;
                    ChannelConnection.setState(conn, ChannelState.SHUTDOWN);
                    this.connection.addressIndex.reset();
                    // When no transports remain, ConnectionTask kind 2 is queued at once, since no
                    // transport is left to end later.
                    if (this.connection.transports.isEmpty()) {
                        ChannelConnection conn2 = this.connection;
                        conn2.executor.execute(new ConnectionTask(conn2, 2));
                    }
                    ChannelConnection conn3 = this.connection;
                    // Calls drain on the executor right after queueing, before the cancellations
                    // below.
                    conn3.executor.drain();
                    // Cancels any pending reconnect and drops its policy, so no new transport is
                    // started after shutdown.
                    if (conn3.reconnectTask != null) {
                        conn3.reconnectTask.cancel();
                        conn3.reconnectTask = null;
                        conn3.reconnectPolicy = null;
                    }
                    // A delayed shutdown still waiting is cancelled, and its transport is shut
                    // down now with the same reason.
                    if (this.connection.shutdownTask != null) {
                        this.connection.shutdownTask.cancel();
                        this.connection.shutdownTransport.shutdown(reason);
                        this.connection.shutdownTask = null;
                        this.connection.shutdownTransport = null;
                    }
                    // The captured transports are shut down last, after the state is already
                    // SHUTDOWN.
                    if (activeTransport != null) {
                        activeTransport.shutdown(reason);
                    }
                    if (pendingTransport != null) {
                        pendingTransport.shutdown(reason);
                        return;
                    }
                    return;
                }
                return;
            // Iterates over a copy of the transport set, so the loop is unaffected if the set
            // changes during shutdownNow.
            default:
                CloseStatus reason2 = this.status;
                ArrayList arrayList = new ArrayList(this.connection.transports);
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object item = arrayList.get(i);
                    i++;
                    ((ConnectionTransport) item).shutdownNow(reason2);
                }
                return;
        }
    }
}
