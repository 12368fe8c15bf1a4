/*
 * Result of registering a device: success, already registered, or a failure that carries an
 * optional APIError.
 */
package app.device.mfa

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError

sealed class DeviceRegistrationResult {
    data object Success : DeviceRegistrationResult()
    data object AlreadyRegistered : DeviceRegistrationResult()
    data class Failure(val apiError: APIError?) : DeviceRegistrationResult()
}
