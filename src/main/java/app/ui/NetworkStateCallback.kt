/*
 * Reports connectivity to a NetworkStateListener, with the kind code choosing when "connected" is
 * reported. Kind 0 reports true as soon as a network becomes available. Kind 1 reports true only
 * once a network's capabilities include both internet and validation. Every kind reports false
 * when a network is lost, and the callbacks a kind does not use fall through to the framework
 * defaults.
 */
package app.ui

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class NetworkStateCallback(
    private val listener: NetworkStateListener,
    private val kind: Int
) :
    ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(
        network: Network,
        capabilities: NetworkCapabilities
    ) {
        when (kind) {
            1 -> {
                val isInternetCapableAndValidated =
                    capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                // An update lacking either flag sends nothing, so losing validation is not
                // reported as a disconnect. Each qualifying update reports true again.
                if (isInternetCapableAndValidated) {
                    listener.onNetworkStateChanged(true)
                }
            }

            else -> {
                super.onCapabilitiesChanged(
                    network,
                    capabilities
                )
            }
        }
    }

    override fun onAvailable(network: Network) {
        when (kind) {
            0 -> {
                listener.onNetworkStateChanged(true)
            }

            else -> {
                super.onAvailable(network)
            }
        }
    }

    override fun onLost(network: Network) {
        // This runs for every kind and does not check whether any other network is still
        // connected.
        listener.onNetworkStateChanged(false)
    }
}
