/*
 * Lets a pipeline step handle a request and, if it chooses, pass the request on through the given
 * chain.
 */
package app.network.chain

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse

internal interface Interceptor {
  fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: RealChain): Flow<ApolloResponse<D>>
}
