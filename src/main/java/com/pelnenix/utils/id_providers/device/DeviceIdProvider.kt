/*
 * Contract for deriving a device id and a visitor id from an Android Context.
 */
package com.pelnenix.utils.id_providers.device

import android.content.Context

interface DeviceIdProvider {
    fun getDeviceId(context: Context): String
    fun getVisitorId(context: Context): String
}
