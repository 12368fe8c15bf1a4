/*
 * Enumerates event sources. The empty companion object allows extension functions on
 * AppEventSource.Companion.
 */
package dravavia

enum class AppEventSource {
    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;

    companion object
}
