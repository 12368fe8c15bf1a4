/*
 * Turns Apollo responses and thrown failures into monitoring events and fans them out to
 * registered listeners. The interceptor calls the track methods with the operation name and its
 * captured start time; each method computes the elapsed milliseconds, builds one event and passes
 * it to dispatch.
 */
package logging.alvarex

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.cacheInfo
import com.apollographql.apollo3.exception.ApolloHttpException
import com.pelnenix.utils.extractAccessRestrictions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlvaRexTracker @Inject constructor() {
    /**
     * Public mutable set filled from outside; adding the same listener twice keeps one entry.
     */
    @JvmField val listeners = mutableSetOf<AlvaRexEventListener>()

    fun <D : Operation.Data> trackSuccess(
        response: ApolloResponse<D>,
        operationName: String,
        startTime: Long,
    ) {
        val data = response.data
        // Responses without data produce no success event, even when they also carry errors.
        if (data != null) {
            val time = System.currentTimeMillis() - startTime

            val cacheInfo = response.cacheInfo
            // When no cache info is attached, the response is reported as not coming from the
            // cache.
            val isFromCache = cacheInfo?.isCacheHit ?: false
            dispatch(
                AlvaRexEvent.RequestSuccess(operationName, time, isFromCache)
            )
        }
    }

    fun <D : Operation.Data> trackErrors(
        response: ApolloResponse<D>,
        operationName: String,
        startTime: Long,
    ) {
        if (response.hasErrors()) {
            val time = System.currentTimeMillis() - startTime

            val errors = response.errors
            val errorMessage = errors?.joinToString { it.message }
            // Example: two errors, one with code FORBIDDEN and one without a code, give
            // "FORBIDDEN, -1".
            val errorCode = errors?.joinToString { it.extensions?.get("code")?.toString() ?: "-1" }
            val accessRestrictions = errors.extractAccessRestrictions().joinToString()

            dispatch(
                AlvaRexEvent.RequestError(
                    operationName,
                    time,
                    errorMessage,
                    errorCode,
                    accessRestrictions,
                )
            )
        }
    }

    fun trackFailure(operationName: String, startTime: Long, throwable: Throwable) {
        val time = System.currentTimeMillis() - startTime
        dispatch(
            AlvaRexEvent.RequestFailure(
                operationName,
                time,
                throwable.message,
                (throwable as? ApolloHttpException)?.statusCode,
            )
        )
    }

    fun dispatch(event: AlvaRexEvent) {
        // Listeners are called synchronously in registration order, because mutableSetOf keeps
        // insertion order.
        listeners.forEach {
            it.onEvent(event.name, event.params as LinkedHashMap<String, String>)
        }
    }
}
