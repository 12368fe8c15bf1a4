package com.pelnenix.app

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager

/**
 * Robolectric's ConnectivityManager as Android behaves on a device that is online: its default
 * network has internet access, and a default-network callback hears onAvailable for it when it is
 * registered. (Robolectric's own keeps the callback silent and its default network without the
 * internet capability, so the app would stay offline and answer every call from the cache.)
 * Registered for all tests in robolectric.properties.
 */
@Implements(ConnectivityManager::class)
class ShadowOnlineConnectivityManager : ShadowConnectivityManager() {
    @Implementation
    override fun registerDefaultNetworkCallback(callback: ConnectivityManager.NetworkCallback, handler: Handler?) {
        super.registerDefaultNetworkCallback(callback, handler)
        val network = activeNetwork ?: return
        getNetworkCapabilities(network)?.let { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        callback.onAvailable(network)
    }
}
