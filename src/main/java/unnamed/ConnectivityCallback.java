package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * NetworkMonitor's connectivity callback (kind 2, the only kind): a network coming up publishes
 * true, losing it publishes false.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final int kind;

    public ConnectivityCallback(NetworkMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        this.monitor.postValue(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        this.monitor.postValue(Boolean.FALSE);
    }
}
