/*
 * Defines one step of a request pipeline that turns an Apollo request into a flow of responses.
 */
package app.network.chain

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse

internal interface Chain {
  fun <D : Operation.Data> execute(request: ApolloRequest<D>): Flow<ApolloResponse<D>>
}
