/*
 * Acts as a LiveData of Boolean. It posts the current state when it gains its first active
 * observer and drops its callback when the last observer leaves. The callback object lives in a
 * field shared by onActive() and onInactive().
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

/**
 * Reports whether the device has a usable network, then follows changes through a connectivity
 * callback. onInactive() must only run after onActive().
 */
public final class NetworkMonitor extends MutableLiveData {
    public final Context context;
    public final ConnectivityManager connectivityManager;
    public ConnectivityCallback connectivityManagerCallback;

    public NetworkMonitor(Context context) {
        this.context = context;
        // This handle is fetched once and used both to register and to unregister. onActive()
        // fetches a second handle only for the first check.
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
    }

    @Override
    public final void onActive() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        Network activeNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities networkCapabilities = null;
        if (activeNetwork != null) {
            networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        }
        // True only when there is an active network whose capabilities include Wi-Fi, cellular or
        // Ethernet transport. No active network, or no capabilities, gives false. postValue
        // delivers the result on the main thread later, so it may be called from any thread.
        postValue(Boolean.valueOf(networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))).booleanValue());
        // From Android N onward the callback follows the system default network. Before that, a
        // request for cellular or Wi-Fi transports is registered, which leaves Ethernet out of
        // change tracking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConnectivityCallback connectivityCallback = new ConnectivityCallback(this, 2);
            // Kept so that onInactive() unregisters the same object that was registered.
            this.connectivityManagerCallback = connectivityCallback;
            this.connectivityManager.registerDefaultNetworkCallback(connectivityCallback);
        } else {
            NetworkRequest.Builder addTransportType = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            NetworkRequest build = addTransportType.build();
            ConnectivityCallback connectivityCallback2 = new ConnectivityCallback(this, 2);
            this.connectivityManagerCallback = connectivityCallback2;
            this.connectivityManager.registerNetworkCallback(build, connectivityCallback2);
        }
    }

    @Override
    public final void onInactive() {
        ConnectivityManager connectivityManager = this.connectivityManager;
        ConnectivityCallback connectivityCallback = this.connectivityManagerCallback;
        // Unregistering without an earlier onActive() has no callback and fails instead of returning
        // quietly.
        if (connectivityCallback != null) {
            connectivityManager.unregisterNetworkCallback(connectivityCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityManagerCallback");
            throw null;
        }
    }
}
