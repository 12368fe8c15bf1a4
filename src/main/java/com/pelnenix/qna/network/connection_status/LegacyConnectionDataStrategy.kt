/*
 * Tracks whether a network is connected using the deprecated NetworkInfo API. The state flow is
 * seeded at construction and re-read from ConnectivityManager on each CONNECTIVITY_ACTION
 * broadcast, so collectors of internetConnected see changes, while the two query methods read the
 * live state directly.
 */
package com.pelnenix.qna.network.connection_status

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Connection state before API 24: the active network's info, refreshed on each connectivity
 * broadcast.
 */
@Suppress("DEPRECATION")
internal class LegacyConnectionDataStrategy(context: Context) : IConnectionData {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Declared after connectivityManager because its initial value calls isInternetConnected(),
     * which needs that property already set.
     */
    private val internetConnectedFlow: MutableStateFlow<Boolean> = MutableStateFlow(isInternetConnected())

    init {
        // Registering on the application context ties the receiver's lifetime to the app rather
        // than to the context passed in.
        context.applicationContext.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                internetConnectedFlow.value = isInternetConnected()
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override val internetConnected: Flow<Boolean>
        get() = internetConnectedFlow

    override fun isInternetConnected(): Boolean =
        connectivityManager.activeNetworkInfo?.isConnected ?: false

    override fun isWifiConnected(): Boolean = isInternetConnected() &&
        connectivityManager.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
}
