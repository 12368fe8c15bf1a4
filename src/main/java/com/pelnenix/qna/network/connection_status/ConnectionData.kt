/*
 * Reports internet and Wi-Fi state by forwarding every call to a strategy chosen once at
 * construction from the device's SDK level. The choice is fixed for the object's lifetime, so the
 * flow and both checks always come from the same implementation.
 */
package com.pelnenix.qna.network.connection_status

import android.content.Context
import android.os.Build

import kotlinx.coroutines.flow.Flow

internal class ConnectionData(context: Context): IConnectionData {

    // Default-network callbacks need API 24; older devices use the legacy strategy
    private val connectivityDataStrategy: IConnectionData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        NougatConnectionDataStrategy(context) else
        LegacyConnectionDataStrategy(context)

    override val internetConnected: Flow<Boolean>
        get() = connectivityDataStrategy.internetConnected

    override fun isInternetConnected(): Boolean = connectivityDataStrategy.isInternetConnected()
    override fun isWifiConnected(): Boolean = connectivityDataStrategy.isWifiConnected()
}
