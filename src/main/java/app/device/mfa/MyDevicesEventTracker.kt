/*
 * Reports each device-management event twice: first by name and parameters to the analytics
 * tracker, then as a clickstream event built with the shared factory and handed to the session.
 * Screen-shown events become view data and button taps become interactions with a fixed action.
 * Failure and restart events map to the clickstream no-op.
 */
package app.device.mfa

import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteraction
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.DeviceManagementEvent
import com.pelnenix.contentaccess.impl.devicemanagement.mydevices.MyDevicesInteractionFactory
import app.rio.events.ClickstreamEvent
import javax.inject.Inject
import javax.inject.Singleton
import app.analytics.AnalyticsSession

@Singleton
class MyDevicesEventTracker @Inject constructor(
    private val eventFactory: MyDevicesInteractionFactory,
    private val analyticsService: AnalyticsTracker,
    private val rioSDK: AnalyticsSession,
) {
    /**
     * The when is an expression with no else branch, so a new event subtype needs a branch here
     * before this compiles.
     */
    fun trackEvent(event: DeviceManagementEvent) {
        // This call runs for every event regardless of the mapping below, so events mapped to noOp
        // are still reported here.
        analyticsService.trackEvent(event.eventName, event.params)
        // noOp is passed instead of skipping the call, so the session is called once per event.
        rioSDK.addListener(
            event = when (event) {
                is DeviceManagementEvent.MyDevicesScreen.MyDevicesShown -> MyDevicesViewData(eventFactory, event.screenName)

                is DeviceManagementEvent.MyDevicesScreen.SwapDeviceClicked -> MyDevicesInteraction(
                    factory = eventFactory,
                    action = MyDevicesInteractionFactory.InteractionAction.SwapDeviceClick,
                    screenName = event.screenName
                )

                is DeviceManagementEvent.LoadFailure -> ClickstreamEvent.noOp

                is DeviceManagementEvent.SwapConfirmModal.DialogWasShown -> MyDevicesViewData(eventFactory, event.screenName)

                is DeviceManagementEvent.SwapConfirmModal.CancelClicked -> MyDevicesInteraction(
                    factory = eventFactory,
                    action = MyDevicesInteractionFactory.InteractionAction.CancelClick,
                    screenName = event.screenName
                )

                // The confirm tap is reported with the Swap action.
                is DeviceManagementEvent.SwapConfirmModal.SwapDeviceClicked -> MyDevicesInteraction(
                    factory = eventFactory,
                    action = MyDevicesInteractionFactory.InteractionAction.SwapClick,
                    screenName = event.screenName
                )

                is DeviceManagementEvent.SwapFailure -> ClickstreamEvent.noOp

                // The success modal has no event field for its screen name.
                is DeviceManagementEvent.SwipeSuccessShown -> MyDevicesViewData(eventFactory, "swap success modal")

                is DeviceManagementEvent.SwapReStarted -> ClickstreamEvent.noOp
            }
        )
    }
}
