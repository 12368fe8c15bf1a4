package app.legal

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.launch

/**
 * One-shot retry: the first available network triggers one refetch.
 */
class ConnectivityCallback(private val connectivityManager: ConnectivityManager, private val geolocationService: GeolocationServiceImpl) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // Unregistering first stops later networks from starting more fetches.
        connectivityManager.unregisterNetworkCallback(this) // now does not listen for other networks, as a retry is done with country code
        geolocationService.appScope.launch {
            runCatching { geolocationService.fetchCountryCode() } // we ignore errors, as country code will fallback to use OS settings If it
            //fails again
        }
    }
}
