/*
 * Reports connectivity on Android N and later by tracking the default network through a callback
 * registered at construction. The callback stores the latest available network and clears it on
 * loss. isConnected asks the system for that network's current capabilities and requires internet.
 * isWifi also requires a Wi-Fi transport.
 */
package com.pelnenix.common.connection

import android.annotation.TargetApi
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

@TargetApi(Build.VERSION_CODES.N)
class NougatConnectionDataStrategy(private val connectivityManager: ConnectivityManager) : ConnectionData {

    private var currentNetwork: Network? = null
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            currentNetwork = network
        }

        // The field is cleared whichever network was lost, so both checks read false until the
        // next onAvailable.
        override fun onLost(network: Network) {
            currentNetwork = null
        }
    }

    init {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    override val isConnected: Boolean
        get() {
            val network = currentNetwork
            if (network != null) {
                connectivityManager.getNetworkCapabilities(network)?.let {
                    if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                        return true
                    }
                }
            }
            // Reached when no network is known, its capabilities are null, or it lacks internet.
            return false
        }

    override val isWifi: Boolean
        get() {
            if (isConnected) {
                currentNetwork?.let { network ->
                    connectivityManager.getNetworkCapabilities(network)?.let {
                        if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            return true
                        }
                    }
                }
            }
            return false
        }
}
