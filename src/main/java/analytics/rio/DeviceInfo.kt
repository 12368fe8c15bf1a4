/*
 * Reads device, network and locale facts for the Rio event properties, each getter querying the
 * system again on every access, so a value reflects the moment it is read. The radio label is
 * derived from the two connectivity getters, and Play availability comes from a package lookup.
 */
package analytics.rio

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.ConfigurationCompat
import app.network.NetworkMonitorProvider
import app.rio.persistence.RioPreferences
import com.pelnenix.utils.id_providers.device.NativeFingerprintProvider
import java.util.Locale
import properties.DeviceProperties

/**
 * The device's side of the Rio client_common block, read from the system on each access; the
 * device id is the app's own (NativeFingerprintProvider, as the logger and interceptors use).
 */
class DeviceInfo(
    val context: Context,
    rioPreferences: RioPreferences,
    private val networkMonitorProvider: NetworkMonitorProvider,
) : DeviceProperties {

    /**
     * A new compat wrapper is made on each access; RioEventFactory reads its notification setting
     * for every event.
     */
    val notificationManager: NotificationManagerCompat
        get() = NotificationManagerCompat.from(context)

    /** Whether the Play Store is installed on the device. */
    val isGooglePlayAvailable: Boolean
        get() = try {
            // Only whether the lookup throws matters; the returned package info is ignored.
            context.packageManager.getPackageInfo("com.android.vending", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

    /** The language the app's resources are shown in. */
    val appLanguage: String?
        get() = ConfigurationCompat.getLocales(context.resources.configuration)[0]?.language

    override val osVersion: String get() = Build.VERSION.RELEASE
    override val platform: String get() = "android"
    /**
     * A missing telephony service or operator name yields an empty string.
     */
    override val carrier: String
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName.orEmpty()
    /**
     * Wi-Fi is checked first, so any connection with internet that is not Wi-Fi is labelled
     * cellular.
     */
    override val radio: String
        get() = when {
            isWifiConnected -> "wifi"
            isNetworkConnected -> "cellular"
            else -> "none"
        }
    override val deviceId: String get() = NativeFingerprintProvider.getDeviceId(context)
    override val manufacturer: String get() = Build.MANUFACTURER
    override val model: String get() = Build.MODEL
    override val orientation: String
        get() = if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
    /**
     * This comes from the network monitor, while Wi-Fi comes from the active network type, so the
     * two can disagree; for example, Wi-Fi with no internet gives radio "wifi".
     */
    override val isNetworkConnected: Boolean get() = networkMonitorProvider.monitor.hasInternet()
    override val isWifiConnected: Boolean
        /**
         * A null service or no active network compares null to TYPE_WIFI, giving false.
         */
        @Suppress("DEPRECATION")
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)
            ?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    override val isGooglePlayInstalled: Boolean get() = isGooglePlayAvailable
    /**
     * This is the default locale, while appLanguage reads the resources configuration, so the two
     * can differ.
     */
    override val language: String? get() = Locale.getDefault().language
    /**
     * Locales without a script, such as en_US, give an empty script, which is mapped to null.
     */
    override val languageScript: String? get() = Locale.getDefault().script.ifEmpty { null }
    override val languageLocale: String? get() = Locale.getDefault().toString()
}
