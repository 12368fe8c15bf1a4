/*
 * Waits for an available network, unregisters itself, then starts the SDK with freshly built
 * parameters.
 */
package app.privacy.consent

import android.net.ConnectivityManager
import android.net.Network

class NetworkReadyCallback(
    private val manager: ConnectivityManager,
    private val sdk: OneTrustSdkImpl
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        manager.unregisterNetworkCallback(this)
        sdk.startSdk(sdk.buildSdkParams())
    }
}
