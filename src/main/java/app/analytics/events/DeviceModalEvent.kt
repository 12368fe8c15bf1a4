/*
 * Defines the device modal analytics events, where each leaf carries a fixed event name and
 * params, grouped by modal. Each group exposes a modalName that
 * LegalAnalyticsTracker.trackDeviceEvent uses as the clickstream view name.
 */
package app.analytics.events

/**
 * eventName and params are what LegalAnalyticsTracker sends to the analytics tracker first; params
 * default to an empty map when a subtype passes none.
 */
sealed class DeviceModalEvent(
    val eventName: String,
    val params: Map<String, String> = emptyMap()
) {
    sealed class RegistrationModalEvent(
        eventName: String,
        params: Map<String, String> = emptyMap()
    ) : DeviceModalEvent(eventName, params) {
        /**
         * Only the view events here carry params, a single "source" entry; for example
         * BannerWasShown("home") yields {source=home}.
         */
        data class BannerWasShown(val source: String) :
            RegistrationModalEvent("dm.deviceRegistrationModal.view", mapOf("source" to source))

        object RegistrationMyDevicesTap :
            RegistrationModalEvent("dm.deviceRegistrationModal.myDevices.tap")

        object RegistrationDismissTap :
            RegistrationModalEvent("dm.deviceRegistrationModal.dismiss.tap")

        val modalName: String = "register device modal"
    }

    sealed class SwapDeviceModalEvent(
        eventName: String, params: Map<String, String> = emptyMap()
    ) : DeviceModalEvent(eventName, params) {
        data class ShowDialog(val source: String) :
            SwapDeviceModalEvent("dm.swapDeviceModal.view", mapOf("source" to source))

        object SwapDeviceSubscribeTap : SwapDeviceModalEvent("dm.swapDeviceModal.subscribe.tap")

        object SwapDeviceMyDevicesTap : SwapDeviceModalEvent("dm.swapDeviceModal.myDevices.tap")

        val modalName: String = "device swap modal"
    }

    /**
     * Unlike the other groups, this constructor takes no params, so every device limit event
     * reports an empty map.
     */
    sealed class DeviceLimitModalEvent(eventName: String) : DeviceModalEvent(eventName) {
        data class ShowDialog(val source: String? = null) :
            DeviceLimitModalEvent("")

        object DeviceLimitSubscribeTap : DeviceLimitModalEvent("dm.blockedModal.subscribe.tap")

        object DeviceLimitMyDevicesTap : DeviceLimitModalEvent("dm.blockedModal.myDevices.tap")

        val modalName: String = "device limit modal"
    }
}
