package com.pelnenix.network.monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.pelnenix.app.PelnenixStudyApp

/**
 * Hears the system's connectivity broadcasts while the app is in the foreground (PelnenixStudyApp
 * registers it then) and hands the new state to the app, which tells its network listeners.
 */
class PelnenixNetworkUpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val isNetworkAvailable = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        (context.applicationContext as? PelnenixStudyApp)?.networkUpdate(isNetworkAvailable)
    }
}
