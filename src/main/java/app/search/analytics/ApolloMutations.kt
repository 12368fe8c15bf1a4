package app.search.analytics

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation

/**
 * Builds the call of [mutation], the counterpart of [executeQuery] that chat, checklist, paq and
 * the purchases name, marked for PelnenixApiInterceptor the same way: Is-Pelnenix-API, and
 * [isAuthenticated] (callers pass true or userService.isLoggedIn()) as Is-Authenticated.
 */
fun <D : Mutation.Data> ApolloClient.executeMutation(
    mutation: Mutation<D>,
    isAuthenticated: Boolean = true,
): ApolloCall<D> = mutation(mutation).markedForPelnenixApi(isAuthenticated)
