/*
 * Asks the system ConnectivityManager, through the application context from AnalyticsProvider,
 * about the active network's capabilities.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Answers whether the device currently has a network that reaches the internet. */
public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) AnalyticsProvider.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // With no active network the capabilities come back null, which gives false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return false;
        }
        // INTERNET only says the network should reach the internet; it does not prove a working
        // connection.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
