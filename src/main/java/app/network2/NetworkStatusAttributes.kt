/*
 * Copies the device's internet and Wi-Fi connection flags from a ConnectionData, created once per
 * instance, into a metrics map.
 */
package app.network2

import android.content.Context
import app.metrics.MapContributor
import com.pelnenix.network.connection_status.ConnectionData

class NetworkStatusAttributes(context: Context) : MapContributor {

    val connectionData = ConnectionData.create(context)

    override fun contribute(map: LinkedHashMap<String, Any?>) {
        val data = connectionData
        // Existing values under these two keys are overwritten.
        map["device_network"] = data.isInternetConnected
        map["device_wifi"] = data.isWifiConnected
    }
}
