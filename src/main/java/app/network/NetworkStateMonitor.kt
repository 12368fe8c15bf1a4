/*
 * Tracks the system's default network through a callback registered at construction and reports
 * whether that network offers internet capability. The callback writes the current network, and
 * hasInternet reads it without locking.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import logging.Logger2 as Logger

class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager
) {
    /**
     * Volatile because the connectivity callback writes this field while callers read it from
     * their own threads.
     */
    @Volatile
    private var currentNetwork: Network? = null

    init {
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                currentNetwork = network
            }

            override fun onLost(network: Network) {
                currentNetwork = null
            }
        }

        // If registration fails, the error is only logged, currentNetwork stays null and
        // hasInternet returns false.
        try {
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Logger.forest.error(e, "Failure to register NetworkCallback")
        }
    }

    fun hasInternet(): Boolean {
        // Reading the field once lets the null check and the capability query see the same
        // network, even if onLost clears the field in between.
        val network = currentNetwork
        if (network == null) {
            return false
        }
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}
