/*
 * Singleton holder that creates one NetworkStateMonitor from the context's connectivity service,
 * so the monitor's network callback is registered once per holder.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkMonitorProvider @Inject constructor(
    context: Context
) {
    val monitor: NetworkStateMonitor =
        NetworkStateMonitor(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
}
