/*
 * Exposes the current internet and Wi-Fi state, both as a live StateFlow and as on-demand checks.
 */
package com.pelnenix.network.connection_status

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

interface ConnectionData {
    val internetConnected: StateFlow<Boolean>

    val isInternetConnected: Boolean
    val isWifiConnected: Boolean

    companion object {
        /**
         * Each call registers another system network callback.
         */
        fun create(context: Context): ConnectionData {
            return ConnectionDataImpl(context)
        }
    }
}
