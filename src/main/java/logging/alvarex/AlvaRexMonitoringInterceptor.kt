/*
 * Apollo interceptor that times each GraphQL request and reports it through the tracker. It sends
 * a start event before proceeding, checks every emitted response for success and for errors, and
 * sends a failure event when the response flow throws. The start time and operation name are
 * captured once per intercept call and shared by all of these reports.
 */
package logging.alvarex

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

@Singleton
class AlvaRexMonitoringInterceptor @Inject constructor(
    private val tracker: AlvaRexTracker,
) : ApolloInterceptor {
    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> {
        // Captured before proceed, so the reported times cover all downstream interceptors and the
        // network call.
        val startTime = System.currentTimeMillis()
        val operationName = request.operation.name()
        tracker.dispatch(AlvaRexEvent.RequestStart(operationName))

        return chain.proceed(request)
            .onEach { response ->
                tracker.trackSuccess(response, operationName, startTime)
                // Both checks run on every response, so one response that has data and also errors
                // yields both a success and an error event.
                tracker.trackErrors(response, operationName, startTime)
            }
            // Failures are tracked and then rethrown
            .catch {
                tracker.trackFailure(operationName, startTime, it)
                throw it
            }
    }
}
