/*
 * Sealed commands (Action) and dialog events (Event) for the notification-permission flow on this
 * screen.
 */
package com.pelnenix.paq.screens.success.ui

class PaQSuccessVM {
    sealed class Action {
        object ShowNativeNotificationsPermissionsDialog: Action()
        object ShowCustomNotificationsPermissionsDialog: Action()

        object ShowAppSettings : Action()
    }

    sealed class Event {
        object PermissionsDialogShow : Event()
        /**
         * The two flags separate accept from decline and the native dialog from the custom one.
         */
        data class PermissionsDialogTap(
            val isPositive: Boolean,
            val isNative: Boolean
        ) : Event()
    }

}
