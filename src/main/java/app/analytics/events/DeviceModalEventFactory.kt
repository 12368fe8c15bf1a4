/*
 * Singleton that exposes the analytics provider to device modal clickstream events and names the
 * clicks they report, grouped as primary and secondary.
 */
package app.analytics.events

import app.analytics.AnalyticsProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeviceModalEventFactory @Inject constructor(
    val rioClientCommonFactory: AnalyticsProvider
) {
    /**
     * name is the element label passed along with the click to ButtonTapEvent; registration modal
     * taps use secondary clicks, while swap and limit modal taps use primary ones.
     */
    sealed class DeviceModalClick(val name: String) {
        sealed class DeviceModalPrimaryClick(name: String) : DeviceModalClick(name) {
            object SubscribeNowClick : DeviceModalPrimaryClick("subscribe now click")
            object SeeMyDevicesClick : DeviceModalPrimaryClick("see my devices click")
        }

        sealed class DeviceModalSecondaryClick(name: String) : DeviceModalClick(name) {
            object MyDevicesClick : DeviceModalSecondaryClick("my devices click")
            object DismissClick : DeviceModalSecondaryClick("dismiss click")
        }
    }
}
