/*
 * Fills a string-keyed map with the device's OS release, a fixed platform name, carrier,
 * manufacturer, model, orientation and locale. Both entry points write the same keys, because
 * contribute only hands its map to addAttributes.
 */
package deviceinfo

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager
import app.metrics.MapContributor
import java.util.Locale

/**
 * The device's attributes (the client_common device keys) for the logger's common block and
 * Sprig's visitor attributes.
 */
class DeviceInfoSource(private val context: Context) : MapContributor {

    fun addAttributes(map: MutableMap<String, Any?>) {
        // With as?, a missing telephony service gives null, so device_carrier is written as null
        // instead of the call throwing.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val locale = Locale.getDefault()
        map["os_ver"] = Build.VERSION.RELEASE
        map["platform"] = "android"
        map["device_carrier"] = telephony?.networkOperatorName
        map["device_manufacturer"] = Build.MANUFACTURER
        map["device_model"] = Build.MODEL
        // Any value other than landscape, including an undefined orientation, is reported as
        // portrait.
        map["device_orientation"] =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
        map["language"] = locale.language
        // For a default locale of en_US, language_locale and locale both get "en_US", while
        // language above gets only "en".
        map["language_locale"] = locale.toString()
        map["locale"] = locale.toString()
    }

    override fun contribute(map: LinkedHashMap<String, Any?>) = addAttributes(map)
}
