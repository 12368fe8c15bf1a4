package com.pelnenix.sdk.utils

import android.content.Context
import com.pelnenix.utils.Utils

/**
 * Whether the device has a connected network, for the screens that tell a connection error from a
 * server error.
 */
object NetworkUtils {
    @JvmStatic
    fun isNetworkOnline(context: Context): Boolean = Utils.isNetworkConnected(context)
}
