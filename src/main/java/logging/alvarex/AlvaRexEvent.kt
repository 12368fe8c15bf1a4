/*
 * Defines the closed set of monitoring events for GraphQL requests: start, server-reported errors,
 * success with data, and a thrown failure. The tracker builds these from responses and exceptions,
 * and hands each one to listeners as its name and parameter map.
 */
package logging.alvarex

import com.pelnenix.analytics.api.GlobalParams

/**
 * Each subclass gives its event name and an ordered parameter map; every event carries the
 * AlvaRex tag.
 */
sealed class AlvaRexEvent(
    val name: String,
) : GlobalParams {
    /**
     * All four subclasses share this tag, so only the name passed to the constructor tells them
     * apart.
     */
    override val tag = "AlvaRex"

    data class RequestStart(
        val operationName: String,
    ) : AlvaRexEvent("alvarex.request.start") {
        override val nullableParams = linkedMapOf(
            "operationName" to operationName,
        )
    }

    data class RequestError(
        val operationName: String,
        val responseTime: Long,
        val errors: String?,
        val errorCode: String?,
        val accessRestrictions: String?,
    ) : AlvaRexEvent("alvarex.request.error") {
        /**
         * These key spellings, such as error_code beside responseTime, are what consumers receive,
         * so renaming one changes the reported parameter; null values stay in the map as entries.
         */
        override val nullableParams = linkedMapOf(
            "operationName" to operationName,
            "responseTime" to responseTime,
            "errors" to errors,
            "error_code" to errorCode,
            "access_restrictions" to accessRestrictions,
        )
    }

    data class RequestSuccess(
        val operationName: String,
        val responseTime: Long,
        val isFromCache: Boolean,
    ) : AlvaRexEvent("alvarex.request.success") {
        override val nullableParams = linkedMapOf(
            "operationName" to operationName,
            "responseTime" to responseTime,
            "isFromCache" to isFromCache,
        )
    }

    data class RequestFailure(
        val operationName: String,
        val responseTime: Long,
        val failure: String?,
        val errorCode: Int?,
    ) : AlvaRexEvent("alvarex.request.failure") {
        /**
         * Here errorCode is the HTTP status Int taken from the exception, unlike the joined String
         * of codes in RequestError.
         */
        override val nullableParams = linkedMapOf(
            "operationName" to operationName,
            "responseTime" to responseTime,
            "failure" to failure,
            "error_code" to errorCode,
        )
    }
}
