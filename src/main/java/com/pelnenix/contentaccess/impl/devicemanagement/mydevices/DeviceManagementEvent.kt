/*
 * Defines the analytics events that the my-devices flow reports. Each event has a fixed event name
 * and a map of string parameters, and the events are grouped by where they fire: the device list,
 * the load failure, the swap confirmation modal and the swap outcome. Events that carry data build
 * their parameter map from their constructor values in the call to the base class, so the map
 * always matches the event's properties. Events without data get an empty map.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

sealed class DeviceManagementEvent(val eventName: String, val params: Map<String, String?> = emptyMap()) {

    /**
     * **Entry Point / Load**
     */
    sealed class MyDevicesScreen(eventName: String, params: Map<String, String>) : DeviceManagementEvent(eventName, params) {

        /**
         * Every event in this group shares this label, but it is not copied into params.
         */
        val screenName = "my devices"

        data class MyDevicesShown(val source: String) : MyDevicesScreen(eventName = "dm.myDevices.view",
            params = mapOf("source" to source))
        data class SwapDeviceClicked(val deviceIdToSwap: String) : MyDevicesScreen(eventName = "dm.myDevices.swap.tap",
            params = mapOf("deviceIdToSwap" to deviceIdToSwap))
    }

    data class LoadFailure(
        val errorCode: String?,
        val errorReason: String? = "No getDevices data"
    ) : DeviceManagementEvent(
        eventName = "dm.myDevices.loadDevices.failure",
        params = mapOf(
            "errorCode" to errorCode,
            "errorReason" to errorReason
        )
    )

    /**
     * **Confirm Swap Modal**
     */
    sealed class SwapConfirmModal(eventName: String) : DeviceManagementEvent(eventName) {
        val screenName = "swap confirm modal"

        data object DialogWasShown : SwapConfirmModal(eventName = "dm.confirmSwapModal.view")

        data object SwapDeviceClicked : SwapConfirmModal(eventName = "dm.confirmSwapModal.confirm.tap")
        data object CancelClicked : SwapConfirmModal(eventName = "dm.confirmSwapModal.cancel.tap")

    }

    /**
     * **Swap Result**
     */

    data object SwapReStarted : DeviceManagementEvent(
        eventName = "dm.myDevices.swap.restarted",

        )
    /**
     * Calling SwapFailure() with no arguments, as the MFA branch of swapDevice does, reports the
     * default error code and reason.
     */
    data class SwapFailure(
        val errorCode: String? = "-8005",
        val errorReason: String? = "mfa_required"
    ) : DeviceManagementEvent(
        eventName = "dm.myDevices.swap.failure",
        params = mapOf(
            "errorCode" to errorCode,
            "errorReason" to errorReason
        )
    )

    data object SwipeSuccessShown :DeviceManagementEvent(
        eventName = "dm.successfulSwapModal.view")
}
