package properties

/** The app's side of the Rio client_common block (RioClientCommon reads it). */
interface AdditionalCommonProperties {
    val adobeMcid: String
    val newRelicSessionId: String
    val appName: String
    val appVersion: String
    val appBuild: String
    val dfid: String?
    val visitorId: String?
    val sessionId: Long
}
