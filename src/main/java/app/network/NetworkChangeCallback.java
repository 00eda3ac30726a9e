/*
 * Network callback that forwards system network events to one of several target kinds, picked by
 * mode at construction. The target is cast to the type that mode expects, so a mismatched pair
 * fails with a ClassCastException on the first event. Modes 0 and 6 report availability and loss,
 * and 1 idles a channel's delegate. Mode 2 stores or clears the latest capabilities under a class
 * lock, 3 calls set on the target's o field, 4 makes a tracker re-read system state, and 5 posts a
 * runnable to the main thread. Events a mode does not handle fall through to the platform default.
 */
package app.network;

import channel.AndroidChannel;
import connectivity.ConnectivityMonitor;
import consent.ActionRunnable;
import logging.Logger;
import netstate.NetworkObserver;
import threads.MainThread;
import trackers.NetworkStateTracker;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.google.android.gms.internal.ads.G4_2;
import com.google.android.gms.internal.ads.td;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final Object target;
    public final int mode;

    public NetworkChangeCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAvailable(Network network) {
        switch (this.mode) {
            case 0:
                ((ConnectivityMonitor) this.target).onConnectivityChanged(true);
                return;
            case 1:
                ((AndroidChannel) this.target).delegate.enterIdle();
                return;
            case 3:
                ((td) this.target).o.set(true);
                return;
            case 5:
                // Posting to the main thread handler moves the work off the callback thread; the
                // runnable gets this callback and true, while the loss case posts false.
                MainThread.getHandler().post(new ActionRunnable(this, true, 9));
                return;
            case 6:
                NetworkObserver.notifyNetworkChanged((NetworkObserver) this.target, network, true);
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onBlockedStatusChanged(Network network, boolean blocked) {
        switch (this.mode) {
            case 1:
                // Only a network becoming unblocked triggers idling; becoming blocked is ignored.
                if (!blocked) {
                    ((AndroidChannel) this.target).delegate.enterIdle();
                }
                return;
            default:
                super.onBlockedStatusChanged(network, blocked);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(
            Network network, NetworkCapabilities networkCapabilities) {

        switch (this.mode) {
            case 2:
                // The write here and the clear in onLost both lock on the same class object.
                synchronized (G4_2.class) {
                    ((G4_2) this.target).b = networkCapabilities;
                }
                return;
            case 4:
                Logger.get()
                        .debug(
                                NetworkStateTracker.TAG,
                                "Network capabilities changed: " + networkCapabilities);
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // The tracker re-reads the system state instead of using the capabilities passed
                // in, so the argument only feeds the log line.
                tracker.setState(tracker.readSystemState());
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public void onLost(Network network) {
        switch (this.mode) {
            case 0:
                ((ConnectivityMonitor) this.target).onConnectivityChanged(false);
                return;
            case 2:
                synchronized (G4_2.class) {
                    ((G4_2) this.target).b = null;
                }
                return;
            case 3:
                ((td) this.target).o.set(false);
                return;
            case 4:
                Logger.get()
                        .debug(
                                NetworkStateTracker.TAG,
                                "Network connection lost");
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(tracker.readSystemState());
                return;
            case 5:
                MainThread.getHandler().post(new ActionRunnable(this, false, 9));
                return;
            case 6:
                // Passes the lost network itself along with false, so the observer can tell which
                // network went away.
                NetworkObserver.notifyNetworkChanged((NetworkObserver) this.target, network, false);
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
