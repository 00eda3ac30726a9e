/*
 * Broadcast receiver whose behaviour is fixed by mode at construction. Mode 0 asks a connectivity
 * monitor for its current state and reports only changes. Any other mode reads the active network
 * from the system connectivity service and moves a channel's delegate to idle when a connection
 * appears. The connected field keeps the last seen state between broadcasts, so a broadcast that
 * brings no change triggers no callback.
 */
package app.network;

import channel.AndroidChannel;
import connectivity.ConnectivityMonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Object target;
    public final int mode;

    /**
     * Starts false, so the first broadcast that finds a connection counts as a change.
     */
    public boolean connected = false;

    public ConnectivityReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                ConnectivityMonitor monitor = (ConnectivityMonitor) this.target;
                boolean connectedNow = monitor.isConnected();
                if (monitor.isConnected() && !this.connected) {
                    monitor.onConnectivityChanged(true);
                } else if (!connectedNow && this.connected) {
                    monitor.onConnectivityChanged(false);
                }
                this.connected = connectedNow;
                return;
            default:
                ConnectivityManager cm = (ConnectivityManager)
                        context.getSystemService("connectivity");
                NetworkInfo ni = cm.getActiveNetworkInfo();

                boolean wasConnected = this.connected;
                this.connected = (ni != null && ni.isConnected());

                if (this.connected && !wasConnected) {
                    ((AndroidChannel) this.target).delegate.enterIdle();
                }
                return;
        }
    }
}
