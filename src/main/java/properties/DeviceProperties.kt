package properties

/** The device's side of the Rio client_common block (RioClientCommon reads it). */
interface DeviceProperties {
    val osVersion: String
    val platform: String
    val carrier: String
    val radio: String
    val deviceId: String
    val manufacturer: String
    val model: String
    val orientation: String
    val isNetworkConnected: Boolean
    val isWifiConnected: Boolean
    val isGooglePlayInstalled: Boolean
    val language: String?
    val languageScript: String?
    val languageLocale: String?
}
