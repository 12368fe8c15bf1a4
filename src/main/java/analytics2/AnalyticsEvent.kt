/*
 * Defines the fixed set of add-device analytics events, each with an event name and string
 * parameters.
 */
package analytics2

sealed class AnalyticsEvent(val name: String, val params: Map<String, String?> = emptyMap()) {

    object Start : AnalyticsEvent(
        name = "dm.addDevice.start"
    )

    /**
     * alreadyRegistered is stored as text, so true becomes "true" in params.
     */
    data class Success(
        val alreadyRegistered: Boolean
    ) : AnalyticsEvent(
        name = "dm.addDevice.success",
        params = mapOf("alreadyRegistered" to alreadyRegistered.toString())
    )

    /**
     * Null code or reason values stay in the map as nulls.
     */
    data class Failure(
        val errorCode: String?,
        val errorReason: String?
    ) : AnalyticsEvent(
        name = "dm.addDevice.failure",
        params = mapOf("errorCode" to errorCode, "errorReason" to errorReason)
    )
}
