package app.device.mfa

/**
 * One-shot events of the devices screen: a swap that needs a fresh sign-in (MfaRequired), a swap
 * that went through (SwapSuccess), and None, which clears the current one (the dialog closes).
 */
sealed class MyDevicesEvent {
    object None : MyDevicesEvent()
    object MfaRequired : MyDevicesEvent()
    object SwapSuccess : MyDevicesEvent()
}
