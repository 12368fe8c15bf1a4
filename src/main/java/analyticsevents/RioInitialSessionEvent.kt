/*
 * Immutable record of one session-start analytics event, holding app, visitor, session and device
 * details; every field except id, including the flag-like ones, is stored as a String.
 */
package analyticsevents

data class RioInitialSessionEvent(
    val id: Int,
    val appBuild: String,
    val appName: String,
    val appReferralType: String,
    val appVer: String,
    val visitorId: String,
    val sessionId: String,
    val deviceId: String,
    val manufacturer: String,
    val model: String,
    val resolution: String,
    val googlePlayInstalled: String,
    val os: String,
    val osVersion: String,
    val isNotificationEnabled: String,
    val dfid: String
)
