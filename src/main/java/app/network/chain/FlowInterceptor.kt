/*
 * Serves query and mutation requests from a watcher's flow and moves its collection onto the given
 * dispatcher, without passing the request further down the chain.
 */
package app.network.chain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import app.network.client2.QueryWatcher
import app.network.watcher.DefaultQueryWatcher

internal class FlowInterceptor(
	delegate: DefaultQueryWatcher,
	otherWatcher: QueryWatcher,
    private val dispatcher: CoroutineDispatcher
): Interceptor {
	private val delegate: QueryWatcher = delegate

	override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: RealChain): Flow<ApolloResponse<D>> {
		// Any other operation kind, such as a subscription, throws IllegalStateException.
		val query = when (request.operation) {
			is Query<*>, is Mutation ->
				(delegate.watch(request))

			else -> error("")
		}
		// flowOn rejects a context that holds a Job; this check fails first, with a message naming
		// the dispatcher.
		require(dispatcher[Job] == null) {
			"Flow context cannot contain job in it. Had $dispatcher"
		}
		return query.flowOn(dispatcher)
	}
}
