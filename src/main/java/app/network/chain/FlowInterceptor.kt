package app.network.chain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import l8.b0_2
import l8.e0_2
import l8.e_2
import l8.f_2
import l8.j0_2
import app.network.client2.QueryWatcher
import app.network.watcher.DefaultQueryWatcher

internal class FlowInterceptor(
	delegate: DefaultQueryWatcher,
	otherWatcher: QueryWatcher,
    private val dispatcher: CoroutineDispatcher
): Interceptor {
	private val delegate: QueryWatcher = delegate

	override fun <D : e0_2.a_2> intercept(request: e_2<D>, chain: RealChain): Flow<f_2<D>> {
		// Only these two request kinds are watched; any other kind throws IllegalStateException.
		val query = when (request.a) {
			is j0_2<*>, is b0_2 ->
				(delegate.watch(request))

			else -> error("")
		}
		// flowOn rejects a context that holds a Job, so check it here to report the dispatcher.
		require(dispatcher[Job] == null) {
			"Flow context cannot contain job in it. Had $dispatcher"
		}
		return query.flowOn(dispatcher)
	}
}
