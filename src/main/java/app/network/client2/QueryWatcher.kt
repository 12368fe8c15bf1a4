package app.network.client2

import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse

/**
 * Each watched query gets its own flow of responses, with D bounded by Operation.Data.
 */
interface QueryWatcher {
    /**
     * Watches the given query and emits its responses as a flow.
     */
     fun <D: Operation.Data> watch(query: ApolloRequest<D>): Flow<ApolloResponse<D>>

    fun dispose();
}
