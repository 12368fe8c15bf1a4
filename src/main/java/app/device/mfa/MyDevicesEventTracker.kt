package app.device.mfa

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.DeviceInteraction
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.DeviceManagementEvent
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteractionFactory
import app.rio.events.ClickstreamEvent
import javax.inject.Inject
import javax.inject.Singleton
import app.analytics.AnalyticsSession

/**
 * Every event goes to both sinks: the named event with params to AnalyticsTracker and a mapped
 * clickstream event to the session.
 */
@Singleton
class MyDevicesEventTracker @Inject constructor(
    private val eventFactory: MyDevicesInteractionFactory,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession,
) {
    fun trackEvent(event: DeviceManagementEvent) {
        analyticsService.trackEvent(event.eventName, event.params)
        // The when is used as a value with no else branch, so it must cover every
        // DeviceManagementEvent subtype. Events with no clickstream counterpart map to NoOp.
        rioSDK.addListener(
            clickstreamEvent = when (event) {
                is DeviceManagementEvent.SwapScreen.SwapDeviceSelected -> {
                    DeviceInteraction(
                        eventFactory = eventFactory,
                        action = MyDevicesInteractionFactory.InteractionAction.Close,
                        screenName = event.screenName
                    )
                }

                is DeviceManagementEvent.SwapScreen.SwapScreenOpened -> {
                    MyDevicesViewData(
                        eventFactory,
                        event.screenName
                    )
                }

                is DeviceManagementEvent.LoadError -> ClickstreamEvent.NoOp

                is DeviceManagementEvent.ModalScreen.Dismissed -> {
                    MyDevicesViewData(
                        eventFactory,
                        event.screenName
                    )
                }

                is DeviceManagementEvent.ModalScreen.Shown -> {
                    DeviceInteraction(
                        eventFactory = eventFactory,
                        action = MyDevicesInteractionFactory.InteractionAction.Open,
                        screenName = event.screenName
                    )
                }
                is DeviceManagementEvent.ModalScreen.Closed -> {
                    // ModalScreen.Closed is reported with the Swap action.
                    DeviceInteraction(
                        eventFactory = eventFactory,
                        action = MyDevicesInteractionFactory.InteractionAction.Swap,
                        screenName = event.screenName
                    )
                }

                is DeviceManagementEvent.SwapError -> ClickstreamEvent.NoOp

                is DeviceManagementEvent.SwapSuccess -> {
                    // SwapSuccess uses a fixed screen name instead of one carried by the event.
                    MyDevicesViewData(
                        eventFactory,
                        "swap success modal"
                    )
                }

                is DeviceManagementEvent.ReAuthCompleted -> ClickstreamEvent.NoOp
            }
        )
    }
}
