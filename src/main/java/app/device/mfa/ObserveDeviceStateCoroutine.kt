/*
 * Refreshes device metadata each time the subscription manager signals that this device will be
 * removed.
 */
package app.device.mfa

suspend fun MyDevicesRepositoryImpl.observeDeviceState() {
    subscriptionManager.deviceWillBeRemoved().collect { deviceWillBeRemoved ->
        if (deviceWillBeRemoved) tryUpdateDeviceMetadata()
    }
}
