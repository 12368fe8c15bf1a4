/*
 * Derives ids from ANDROID_ID. The hex value becomes a name-based UUID, and MOBILE_PREFIX is added
 * to form the device id. The visitor id is that UUID without the prefix. A missing ANDROID_ID
 * gives empty strings.
 */
package com.pelnenix.utils.id_providers.device

import android.content.Context
import android.os.Build
import android.provider.Settings
import timber.log.Timber
import java.util.UUID

object NativeFingerprintProvider : DeviceIdProvider {

    override fun getDeviceId(context: Context): String {
        val androidId = Settings.System.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        return if (androidId != null) {
            // nameUUIDFromBytes hashes the bytes, so the same ANDROID_ID always yields the same
            // UUID.
            val androidIdUUID = UUID.nameUUIDFromBytes(androidId.hexStringToByteArray()).toString()
            "$MOBILE_PREFIX$androidIdUUID"
        } else {
            Timber.w(
                "Device ID is null: model=[${Build.MODEL}] brand=[${Build.BRAND}]"
            )
            ""
        }
    }

    override fun getVisitorId(context: Context): String {
        val deviceId = getDeviceId(context)
        return deviceId.removePrefix(MOBILE_PREFIX)
    }
}
