package oneauth

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/**
 * The GraphQL client of the account service (its own server URL, cache and interceptor, built by
 * OneAuthModule), kept apart from the app's main Apollo client.
 */
class OneAuthApolloClient(private val apolloClient: ApolloClient) {
    fun <D : Query.Data> query(query: Query<D>): ApolloCall<D> = apolloClient.query(query)

    fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> = apolloClient.mutation(mutation)
}
