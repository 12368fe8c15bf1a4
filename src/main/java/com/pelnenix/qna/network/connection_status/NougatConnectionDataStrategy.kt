/*
 * Tracks the device's default network through a ConnectivityManager callback registered at
 * construction. It derives internet and Wi-Fi state from that network's capabilities. Each
 * callback stores the current network and pushes the recomputed internet flag into a state flow.
 * Collectors see that flag as a stream, while the synchronous checks query the same network
 * directly.
 */
package com.pelnenix.qna.network.connection_status

import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@TargetApi(Build.VERSION_CODES.N)
internal class NougatConnectionDataStrategy(context: Context) :
    IConnectionData {

    private val connectivityManager =
        context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
    /**
     * This field is written only by the callback and read by both checks, so its value reflects
     * the most recent onAvailable or onLost.
     */
    private var currentNetwork: Network? = null

    /**
     * The flow starts false until the first onAvailable. A StateFlow drops equal consecutive
     * values, so collectors see only changes.
     */
    private val internetConnectedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            currentNetwork = network
            internetConnectedFlow.value = isInternetConnected()
        }

        override fun onLost(network: Network) {
            currentNetwork = null
            internetConnectedFlow.value = isInternetConnected()
        }
    }

    init {
        // Registering here means tracking starts as soon as the object exists, before anyone
        // collects the flow.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * A network whose capabilities come back null, for example one already torn down, yields
     * false, the same as having no network.
     */
    override fun isInternetConnected() = currentNetwork?.let {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
        val hasInternetCapability = networkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        ) ?: false
        hasInternetCapability
    } ?: false

    override val internetConnected: Flow<Boolean>
        get() = internetConnectedFlow

    /**
     * Both conditions must hold, so a Wi-Fi network lacking the internet capability gives false.
     */
    override fun isWifiConnected(): Boolean = isInternetConnected() && currentNetwork?.let {
        val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
        val hasWifiTransport =
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ?: false

        hasWifiTransport
    } ?: false
}
