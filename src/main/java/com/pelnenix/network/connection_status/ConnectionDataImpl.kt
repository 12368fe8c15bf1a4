/*
 * Tracks the system default network through a ConnectivityManager callback that is registered at
 * construction. The callback stores the network and republishes isInternetConnected into the
 * StateFlow. The Boolean getters query network capabilities afresh on each read.
 */
package com.pelnenix.network.connection_status

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ConnectionDataImpl(context: Context) : ConnectionData {
    private var currentNetwork: Network? = null
    /**
     * Construction fails with NullPointerException if the service is unavailable.
     */
    private val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private val internetConnectedFlow = MutableStateFlow(false)
    override val internetConnected: StateFlow<Boolean>
        get() = internetConnectedFlow

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Set before publishing, because isInternetConnected reads currentNetwork.
            currentNetwork = network
            internetConnectedFlow.value = isInternetConnected
        }

        override fun onLost(network: Network) {
            // Any reported loss clears the stored network, so the flow publishes false.
            currentNetwork = null
            internetConnectedFlow.value = isInternetConnected
        }
    }

    init {
        // The flow stays false until the callback first reports a network.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * False when no network is stored or its capabilities cannot be read.
     */
    override val isInternetConnected: Boolean
        get() = currentNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } ?: false

    override val isWifiConnected: Boolean
        get() = isInternetConnected && currentNetwork?.let { network ->
            connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: false
}
