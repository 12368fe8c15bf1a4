package app.search.analytics

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation

/**
 * Builds the call of [mutation], the counterpart of [executeQuery] that chat, checklist, paq and
 * the purchases name. A mutation always goes to the network, so [useCache] (taken as
 * executeQuery takes it) changes nothing.
 */
fun <D : Mutation.Data> ApolloClient.executeMutation(
    mutation: Mutation<D>,
    @Suppress("UNUSED_PARAMETER") useCache: Boolean = true,
): ApolloCall<D> = mutation(mutation)
