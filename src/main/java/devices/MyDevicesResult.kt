/*
 * Outcome of a call yielding MyDevicesResponse: Success holds the response, Failure an APIError
 * that may be null, and MfaRequired carries no data.
 */
package devices

import com.pelnenix.contentaccess.api.devicemanagment.model.MyDevicesResponse
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError

sealed class MyDevicesResult {
    data class Success(
        val response: MyDevicesResponse
    ) : MyDevicesResult()

    data class Failure(
        val apiError: APIError?
    ) : MyDevicesResult()

    data object MfaRequired : MyDevicesResult()
}
