/*
 * Walks a list of interceptors by position, giving each one a chain that points at the next.
 */
package app.network.chain

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse

internal class RealChain(private val interceptors: List<Interceptor>, private val index: Int) : Chain {
  override fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>> {
    // Fails with IllegalStateException if the last interceptor calls execute; for example, with
    // two interceptors, index 2 fails.
    check(index < interceptors.size)
    return interceptors[index].intercept(request, RealChain(interceptors, index + 1))
  }
}
